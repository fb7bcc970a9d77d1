package app.core;


public class ReplayObserver<T> implements ReplaySubscriber<T>, SubscriptionHandle2 {
    public ReplayObserver(Object a0, Object a1) {
    }

    public void cancel() { }
    public void request(long a0) { }
}
