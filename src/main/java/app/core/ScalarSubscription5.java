package app.core;


public class ScalarSubscription5<T> implements SubscriptionHandle2 {
    public ScalarSubscription5(Object a0, Object a1) {
    }

    public java.util.concurrent.atomic.AtomicInteger wip = new java.util.concurrent.atomic.AtomicInteger();
    public Object item;
    public Object downstream;
    public volatile boolean done;
    public Object draining;
    public java.util.concurrent.atomic.AtomicLong requested = new java.util.concurrent.atomic.AtomicLong();
    public void cancel() { }
    public void request(long a0) { }
    public boolean isCancelled2() { return false; }
    public <R> R get() { return null; }
    public <R> R drain() { return null; }
}
