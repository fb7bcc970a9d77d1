package app.core;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Base of the subscribers that queue their signals and drain them on one thread at a time:
 * wip counts the drains asked for, requestedCount the downstream's demand.
 */
public abstract class DrainLoopSubscriber<T, U, V> implements Observer3<T> {
    public DrainLoopSubscriber(Observer3<? super V> a0, Queue2<U> a1) {
        this.downstream = a0;
        this.queue = a1;
    }

    public final AtomicInteger wip = new AtomicInteger();
    public final AtomicLong requestedCount = new AtomicLong();
    public Throwable error;
    public final Queue2 queue;
    public volatile boolean done;
    public volatile boolean cancelled;
    public final Observer3<? super V> downstream;

    public Object dispatch(int a0, Object... a1) { return null; }

    // enters the drain loop at once when nobody is in it
    public final boolean fastEnter() {
        return wip.get() == 0 && wip.compareAndSet(0, 1);
    }

    public final boolean enter() {
        return wip.getAndIncrement() == 0;
    }

    public final boolean isEmpty() {
        return enter();
    }

    // leaves the drain loop for the given missed count; what is left
    public final int requestFusion(int m) {
        return wip.addAndGet(m);
    }

    public final long requested() {
        return requestedCount.get();
    }

    public final long produced(long n) {
        return requestedCount.addAndGet(-n);
    }

    // adds to the demand, capped at Long.MAX_VALUE
    public final void requested(long n) {
        if (n <= 0L) {
            return;
        }
        for (;;) {
            long r = requestedCount.get();
            long u = r + n;
            if (r == Long.MAX_VALUE || requestedCount.compareAndSet(r, u < 0L ? Long.MAX_VALUE : u)) {
                return;
            }
        }
    }
}
