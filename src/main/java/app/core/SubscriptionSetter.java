package app.core;


public final class SubscriptionSetter {
    private SubscriptionSetter() {
    }

}
