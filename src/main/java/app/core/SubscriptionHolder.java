package app.core;


public interface SubscriptionHolder {
    default <R> R subscriptions() { return null; }
}
