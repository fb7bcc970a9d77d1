package app.core;


public class DeferredResultObserver<T> implements ResultCallback9 {
    public DeferredResultObserver(Object a0, Object a1, Object a2, Object a3) {
    }

    public void onComplete() { }
    public void onError(Throwable a0) { }
    public void onSubscribe(Drainable a0) { }
}
