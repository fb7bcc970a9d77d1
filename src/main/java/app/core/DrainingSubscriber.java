package app.core;


public class DrainingSubscriber<T, U, V> implements Observer3<T> {
    public DrainingSubscriber(Object a0, Object a1, Object a2, Object a3) {
    }

    public DrainingSubscriber(Object a0, Object a1) {
        this.actual = (Observer3) a0;
        this.queue = (Queue2) a1;
    }

    public volatile boolean done;
    public Throwable error;
    public Queue2 queue;
    public volatile boolean cancelled;
    public Observer3 actual;
    public void onSubscribe(SubscriptionHandle2 a0) { }
    public void onNext(T a0) { }
    public void onError2(Throwable a0) { }
    public void onComplete2() { }
    public Object dispatch(int a0, Object... a1) { return null; }
    // the downstream's outstanding requests
    public final java.util.concurrent.atomic.AtomicLong requestedAmount = new java.util.concurrent.atomic.AtomicLong();
    public long requestedCount() { return requestedAmount.get(); }
    public long produced(long n) { return requestedAmount.addAndGet(-n); }
    // the drain counter: the caller that raises it from zero drains, the others leave their work to it
    public final java.util.concurrent.atomic.AtomicInteger wip = new java.util.concurrent.atomic.AtomicInteger();
    public boolean fastEnter() { return wip.get() == 0 && wip.compareAndSet(0, 1); }
    public int leave(int a0) { return wip.addAndGet(a0); }
    public boolean enter() { return wip.getAndIncrement() == 0; }
    public void requested(long n) {
        if (n > 0) {
            long r;
            long u;
            do {
                r = requestedAmount.get();
                if (r == Long.MAX_VALUE) {
                    return;
                }
                u = TimeLabels.addSaturated(r, n);
            } while (!requestedAmount.compareAndSet(r, u));
        }
    }
}
