package app.core;


public final class SubscriptionUtils {
    private SubscriptionUtils() {
    }

}
