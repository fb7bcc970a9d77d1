package app.core;


public class SuccessFlagObserver<T> implements ResultObserver4<T> {
    public SuccessFlagObserver(Object a0) {
    }

    public void onComplete() { }
    public void onError(Throwable a0) { }
    public void onSuccess(T a0) { }
    public void onSubscribe(Drainable a0) { }
}
