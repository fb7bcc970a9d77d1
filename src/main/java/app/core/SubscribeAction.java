package app.core;


public class SubscribeAction<T> implements ResultCallback11<T> {
    public SubscribeAction(Object a0, Object a1) {
    }

    public void onSuccess(T a0) { }
    public void onSubscribe(Drainable a0) { }
    public void onError(Throwable a0) { }
}
