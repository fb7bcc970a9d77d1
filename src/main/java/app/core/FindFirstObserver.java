package app.core;


public class FindFirstObserver<T> implements ResultObserver4<T> {
    public FindFirstObserver(Object a0, Object a1) {
    }

    public void onComplete() { }
    public void onError(Throwable a0) { }
    public void onSuccess(T a0) { }
    public void onSubscribe(Drainable a0) { }
}
