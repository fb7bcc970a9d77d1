package app.core;


public abstract class AtomicSubscriber<T> implements Observer3<T>, Drainable, DisposableHandle {
    public void onError(Throwable a0) { }
    public void onNext(T a0) { }
    public void onComplete() { }
    public Object invoke(int a0, Object... a1) { return null; }
    public void onError2(Throwable a0) { }
    public void onComplete2() { }
    public void onSuccess(T a0) { }
    public Object dispatch2(int a0, Object... a1) { return null; }
    public void onNext2(T a0) { }
    public Object dispatch(int a0, Object... a1) { return null; }
    public Object dispatch80(int a0, Object... a1) { return null; }
    public void onError3(Throwable a0) { }
    // the upstream handle; disposing cancels it
    public volatile SubscriptionHandle2 upstream;
    public volatile boolean disposed;
    public void onSubscribe(SubscriptionHandle2 s) {
        upstream = s;
        if (disposed) {
            s.cancel();
        } else {
            s.request(Long.MAX_VALUE);
        }
    }
    public void dispose() {
        disposed = true;
        SubscriptionHandle2 s = upstream;
        if (s != null) {
            s.cancel();
        }
    }
    public void drain() { dispose(); }
    public boolean isCancelled2() { return disposed; }
    public <R> R apply(Object a0, Object a1) { return null; }
}
