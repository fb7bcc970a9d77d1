package app.core;


public interface ReplayObserver<T> extends ReplaySubscriber<T>, SubscriptionHandle2 {
}
