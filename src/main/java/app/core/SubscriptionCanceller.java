package app.core;


public final class SubscriptionCanceller {
    private SubscriptionCanceller() {
    }

}
