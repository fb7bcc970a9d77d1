package app.core;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Subscribes to the source again each time it completes, while repeats remain; the arbiter keeps the
 * downstream's requests across the subscriptions.
 */
public final class RepeatSubscriber<T> extends AtomicInteger implements Observer3<T> {
    public final Observer3<? super T> downstream;
    public final SubscriptionArbiter arbiter;
    public final Source5<? extends T> source;
    public long remaining;
    public long produced;

    public RepeatSubscriber(Observer3<? super T> actual, long count, SubscriptionArbiter arbiter, Source5<? extends T> source) {
        this.downstream = actual;
        this.arbiter = arbiter;
        this.source = source;
        this.remaining = count;
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 s) {
        arbiter.setSubscription(s);
    }

    @Override
    public void onNext(T t) {
        produced++;
        downstream.onNext(t);
    }

    @Override
    public void onError(Throwable t) {
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        long r = remaining;
        if (r != Long.MAX_VALUE) {
            remaining = r - 1;
        }
        if (r != 0L) {
            drain();
        } else {
            downstream.onComplete();
        }
    }

    /** Subscribes to the source again, unless a pass is already running. */
    public void drain() {
        if (getAndIncrement() == 0) {
            int missed = 1;
            do {
                if (arbiter.cancelled) {
                    return;
                }
                long p = produced;
                if (p != 0L) {
                    produced = 0L;
                    arbiter.produced(p);
                }
                source.subscribe(this);
                missed = addAndGet(-missed);
            } while (missed != 0);
        }
    }
}
