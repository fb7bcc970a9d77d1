package app.core;


public class BlockingIterator2<T> implements ResultCallback11<T> {
    public void onSuccess(T a0) { }
    public void onSubscribe(Drainable a0) { }
    public void onError(Throwable a0) { }
    public static <R> R findIndex(Object a0, Object a1) { return null; }
}
