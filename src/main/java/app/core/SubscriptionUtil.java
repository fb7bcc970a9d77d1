package app.core;


public final class SubscriptionUtil {
    private SubscriptionUtil() {
    }

}
