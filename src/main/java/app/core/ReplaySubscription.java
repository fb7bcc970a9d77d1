package app.core;


public class ReplaySubscription<T> {
    public Object downstream;
    public java.util.concurrent.atomic.AtomicLong requested = new java.util.concurrent.atomic.AtomicLong();
    public volatile boolean cancelled;
    public int index;
    public Object observer;
    public <R> R getAndIncrement() { return null; }
    public boolean addAndGet(Object a0) { return false; }
}
