package app.core;


public final class SubscriberArrays {
    private SubscriberArrays() {
    }

    public static final Object TERMINATED = new Object();
    public static final Object EMPTY = new Object();
}
