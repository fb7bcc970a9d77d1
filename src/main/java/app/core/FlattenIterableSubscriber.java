package app.core;


public class FlattenIterableSubscriber<T> implements ResultCallback11<T> {
    public FlattenIterableSubscriber(Object a0, Object a1) {
    }

    public void onSuccess(T a0) { }
    public void onSubscribe(Drainable a0) { }
    public void onError(Throwable a0) { }
}
