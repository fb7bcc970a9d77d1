package app.core;


public interface SubscriptionView<T> {
}
