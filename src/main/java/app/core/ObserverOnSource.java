package app.core;


public class ObserverOnSource<T> implements ResultObserver4<T> {
    public ObserverOnSource(Object a0, Object a1, Object a2, Object a3) {
    }

    public void onComplete() { }
    public void onError(Throwable a0) { }
    public void onSuccess(T a0) { }
    public void onSubscribe(Drainable a0) { }
}
