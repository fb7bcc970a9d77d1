package app.core;


public abstract class AtomicSubscriber<T> {
    public void onError(Throwable a0) { }
    public void onNext(T a0) { }
    public void onComplete() { }
    public Object invoke(int a0, Object... a1) { return null; }
    public void onError2(Throwable a0) { }
    public void onComplete2() { }
    public void onSuccess(T a0) { }
    public Object dispatch2(int a0, Object... a1) { return null; }
    public void onNext2(Object a0) { }
    public Object dispatch(int a0, Object... a1) { return null; }
    public Object dispatch80(int a0, Object... a1) { return null; }
    public void onError3(Throwable a0) { }
    public <R> R dispose() { return null; }
    public <R> R drain() { return null; }
    public <R> R apply(Object a0, Object a1) { return null; }
}
