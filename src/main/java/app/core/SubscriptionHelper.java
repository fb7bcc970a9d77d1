package app.core;


public final class SubscriptionHelper {
    private SubscriptionHelper() {
    }

}
