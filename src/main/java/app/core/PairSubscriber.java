package app.core;


public class PairSubscriber<T> implements Drainable {
    public PairSubscriber(Object a0, Object a1) {
    }

    public Object second;
    public Object first;
    public boolean isCancelled2() { return false; }
    public void drain() { }
}
