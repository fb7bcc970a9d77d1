package app.core;


public abstract class DrainLoopSubscriber<T, U, V> {
    public void onSubscribe(SubscriptionHandle2 a0) { }
    public void onNext(T a0) { }
    public void onError(Throwable a0) { }
    public void onComplete() { }
    public Object dispatch(int a0, Object... a1) { return null; }
}
