package app.core;


public final class SubscriptionSlots {
    private SubscriptionSlots() {
    }

    public static <R> R clear(Object a0) { return null; }
    public static boolean isEmpty(Object a0) { return false; }
}
