package app.core;


public class ParentOperator<T, U> {
    public Object finished;
    public volatile boolean done;
    public Object downstream;
    public <R> R signalDrain(Object a0) { return null; }
    public boolean cancelUpstream() { return false; }
    public <R> R drain() { return null; }
    public <R> R emitValue(Object a0, Object a1) { return null; }
}
