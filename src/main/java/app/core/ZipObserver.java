package app.core;


public class ZipObserver<T, U> implements Drainable, ResultCallback11 {
    public ZipObserver(Object a0) {
    }

    public Object inner;
    public void onSuccess(Object a0) { }
    public void onSubscribe(Drainable a0) { }
    public void onError(Throwable a0) { }
    public boolean isCancelled2() { return false; }
    public void drain() { }
}
