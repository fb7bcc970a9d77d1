package app.core;


public final class SubscriptionSlots {
    private SubscriptionSlots() {
    }

}
