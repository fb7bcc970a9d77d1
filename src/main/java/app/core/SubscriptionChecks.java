package app.core;


public final class SubscriptionChecks {
    private SubscriptionChecks() {
    }

}
