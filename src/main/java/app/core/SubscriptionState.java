package app.core;


public final class SubscriptionState {
    private SubscriptionState() {
    }

}
