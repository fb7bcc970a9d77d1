package app.core;


public final class SubscriptionStates {
    private SubscriptionStates() {
    }

}
