package app.core;


public class AtomicObserver implements Drainable {
    public AtomicObserver(Object a0) {
    }

    public boolean isCancelled2() { return false; }
    public void drain() { }
}
