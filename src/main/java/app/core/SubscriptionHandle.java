package app.core;


public interface SubscriptionHandle {
    default Object invoke(int a0, Object... a1) { return null; }
    default boolean cancel() { return false; }
    default <R> R request(Object a0) { return null; }
}
