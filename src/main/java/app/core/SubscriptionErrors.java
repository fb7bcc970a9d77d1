package app.core;


public final class SubscriptionErrors {
    private SubscriptionErrors() {
    }

}
