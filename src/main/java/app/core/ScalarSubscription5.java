package app.core;


/** A subscriber's place in a replayed source: its demand, its position in the buffer and its emission state. */
public class ScalarSubscription5<T> extends java.util.concurrent.atomic.AtomicLong implements SubscriptionHandle2 {
    // the connection that replays to this subscriber
    public final Object parent;

    public ScalarSubscription5(Object a0, Object a1) {
        this.parent = a0;
        this.downstream = (Observer3<? super T>) a1;
    }

    public java.util.concurrent.atomic.AtomicInteger wip = new java.util.concurrent.atomic.AtomicInteger();
    public Object item;
    public final Observer3<? super T> downstream;
    public volatile boolean done;
    public boolean draining;
    public java.util.concurrent.atomic.AtomicLong requested = new java.util.concurrent.atomic.AtomicLong();

    public void cancel() {
        drain();
    }

    // adds to the demand, unless cancelled, and lets the connection replay
    public void request(long a0) {
        if (a0 <= 0L) {
            return;
        }
        for (;;) {
            long current = get();
            if (current == Long.MIN_VALUE) {
                return;
            }
            long next = current + a0;
            if (next < 0L) {
                next = Long.MAX_VALUE;
            }
            if (compareAndSet(current, next)) {
                long total;
                long added;
                do {
                    total = requested.get();
                    added = total + a0;
                    if (added < 0L) {
                        added = Long.MAX_VALUE;
                    }
                } while (!requested.compareAndSet(total, added));
                if (parent instanceof MulticastSubscriber) {
                    ((MulticastSubscriber<?>) parent).drain5();
                }
                return;
            }
        }
    }

    public boolean isCancelled2() {
        return get() == Long.MIN_VALUE;
    }

    // cancels once: the connection drops this subscriber and recomputes its demand
    public void drain() {
        if (getAndSet(Long.MIN_VALUE) != Long.MIN_VALUE && parent instanceof MulticastSubscriber) {
            MulticastSubscriber<T> connection = (MulticastSubscriber<T>) parent;
            connection.addInner(this);
            connection.drain5();
        }
    }
}
