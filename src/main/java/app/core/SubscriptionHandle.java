package app.core;


public interface SubscriptionHandle {
    default Object invoke(int a0, Object... a1) { return null; }
}
