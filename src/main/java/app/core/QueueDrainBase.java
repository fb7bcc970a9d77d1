package app.core;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

// Base of the queue-draining subscribers: the downstream, the queue, the work-in-progress
// counter that lets one thread drain at a time, and the downstream's outstanding requests.
public abstract class QueueDrainBase<T, U, V> implements Observer3<T> {
    public final AtomicInteger wip = new AtomicInteger();
    public final AtomicLong requestedCount = new AtomicLong();

    public QueueDrainBase(Object downstream, Object queue) {
        this.downstream = (Observer3) downstream;
        this.queue = (DrainQueue) queue;
    }

    public volatile boolean done;
    public Throwable error;
    public volatile boolean cancelled;
    public Observer3 downstream;
    public DrainQueue queue;
    public void onSubscribe(SubscriptionHandle2 a0) { }
    public void onNext2(T a0) { }
    public void onError2(Throwable a0) { }
    public void onComplete2() { }
    public boolean tryEmit(Observer3<? super Observable4<T>> a0, Object a1) { return false; }
    public Object dispatch(int a0, Object... a1) { return null; }

    public int leave(int missed) {
        return wip.addAndGet(missed);
    }

    public long requested() {
        return requestedCount.get();
    }

    public long produced(long count) {
        return requestedCount.addAndGet(-count);
    }

    // Enters the drain: true when no other thread is draining.
    public boolean isEmpty() {
        return wip.getAndIncrement() == 0;
    }

    public boolean fastEnter() {
        return wip.get() == 0 && wip.compareAndSet(0, 1);
    }

    public boolean addRequested(long count) {
        for (;;) {
            long current = requestedCount.get();
            long next = current + count;
            if (next < 0L) {
                next = Long.MAX_VALUE;
            }
            if (requestedCount.compareAndSet(current, next)) {
                return current == 0L;
            }
        }
    }
}
