package app.core;


public class BoundarySubscriber<T> implements Drainable {
    public BoundarySubscriber(Object a0) {
    }

    public Object dispatch80(int a0, Object... a1) { return null; }
    public boolean isCancelled2() { return false; }
    public void drain() { }
}
