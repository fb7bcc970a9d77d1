package app.core;


public class SafeSubscriber8<T> implements Drainable {
    public SafeSubscriber8(Object a0) {
    }

    public boolean isCancelled2() { return false; }
    public void drain() { }
    public <R> R onError(Object a0) { return null; }
}
