package app.core;


public class FilteredObserver<T> implements ResultObserver4<T> {
    public FilteredObserver(Object a0, Object a1) {
    }

    public void onComplete() { }
    public void onError(Throwable a0) { }
    public void onSuccess(T a0) { }
    public void onSubscribe(Drainable a0) { }
}
