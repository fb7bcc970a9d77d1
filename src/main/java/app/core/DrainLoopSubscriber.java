package app.core;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

// The queue-drain base of the window operators: the downstream, the queue of signals, the work-in-progress
// counter that lets one thread drain at a time, and the downstream's outstanding requests.
public abstract class DrainLoopSubscriber<T, U, V> implements Observer3<T> {
    public DrainLoopSubscriber(Observer3<? super V> downstream, Queue2<U> queue) {
        this.downstream = downstream;
        this.queue = queue;
    }

    public Throwable error;
    public final Queue2<U> queue;
    public volatile boolean done;
    public volatile boolean cancelled;
    public final Observer3<? super V> downstream;
    public final AtomicInteger wip = new AtomicInteger();
    public final AtomicLong requestedCount = new AtomicLong();
    public void onSubscribe(SubscriptionHandle2 a0) { }
    public void onNext(T a0) { }
    public void onError(Throwable a0) { }
    public void onComplete() { }
    public Object dispatch(int a0, Object... a1) { return null; }
    public long requested() { return requestedCount.get(); }
    public long produced(long n) { return requestedCount.addAndGet(-n); }
    public void requested(long n) {
        if (SubscriptionHelper.validate(n)) {
            SubscriptionHelper.add(requestedCount, n);
        }
    }
    // true when this call may emit directly (no one else is draining)
    public boolean fastEnter() { return wip.get() == 0 && wip.compareAndSet(0, 1); }
    // leaves the drain loop: the missed count still to handle
    public int requestFusion(int m) { return wip.addAndGet(m); }
    public boolean enter() { return wip.getAndIncrement() == 0; }
    // the boundary subscriber's signals end this subscriber
    public void onError2(Throwable e) { onError(e); }
    public void onComplete2() { onComplete(); }
    // the boundary subscriber's way in to the drain loop: true when it may drain
    public boolean isEmpty() { return enter(); }
}
