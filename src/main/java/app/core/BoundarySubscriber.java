package app.core;


public class BoundarySubscriber<T> implements Drainable {
    public BoundarySubscriber(Object a0) {
    }

    public boolean isCancelled2() { return false; }
    public void drain() { }
}
