package app.core;


public interface ArraySubscription<T> extends SubscriptionHandle2 {
    default <R> R start() { return null; }
}
