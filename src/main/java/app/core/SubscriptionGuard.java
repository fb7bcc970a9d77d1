package app.core;


public final class SubscriptionGuard {
    private SubscriptionGuard() {
    }

}
