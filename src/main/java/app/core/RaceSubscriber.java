package app.core;


public class RaceSubscriber<T> implements ResultCallback11<T> {
    public RaceSubscriber(Object a0, Object a1, Object a2) {
    }

    public void onSuccess(T a0) { }
    public void onSubscribe(Drainable a0) { }
    public void onError(Throwable a0) { }
}
