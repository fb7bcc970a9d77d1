package app.core;


public class BoundarySubscriber<T> implements Drainable, Observer3<T> {
    public BoundarySubscriber(Object a0) {
    }

    public boolean isCancelled2() { return false; }
    public void drain() { }
}
