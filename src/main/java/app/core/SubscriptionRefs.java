package app.core;


public final class SubscriptionRefs {
    private SubscriptionRefs() {
    }

}
