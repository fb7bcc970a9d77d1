package app.core;


public class ParentOperator<T, U> {
    public Object finished;
    public volatile boolean done;
    public java.util.concurrent.atomic.AtomicReference<Throwable> downstream = new java.util.concurrent.atomic.AtomicReference<>();
    public <R> R signalDrain(Object a0) { return null; }
    public boolean cancelUpstream() { return false; }
    public <R> R drain() { return null; }
    public <R> R emitValue(Object a0, Object a1) { return null; }
}
