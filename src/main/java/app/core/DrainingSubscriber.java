package app.core;


public abstract class DrainingSubscriber<T, U, V> {
    public void onSubscribe(SubscriptionHandle2 a0) { }
    public void onNext(T a0) { }
    public void onError2(Throwable a0) { }
    public void onComplete2() { }
    public Object dispatch(int a0, Object... a1) { return null; }
}
