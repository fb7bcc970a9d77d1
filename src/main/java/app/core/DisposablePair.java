package app.core;


public class DisposablePair implements Drainable {
    public DisposablePair(Object a0, Object a1) {
    }

    public boolean isCancelled2() { return false; }
    public void drain() { }
}
