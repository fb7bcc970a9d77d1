package app.core;


public final class SubscriptionRules {
    private SubscriptionRules() {
    }

}
