/*
 * Sits between an upstream source and a downstream Observer3, holding only the latest item in a
 * single slot and passing it on as downstream demand allows. On subscribe it asks upstream for
 * unbounded items, and every signal then funnels into drain. Drain uses this AtomicInteger's own
 * count as a work-in-progress guard, so one thread emits at a time while the others only bump the
 * counter. Terminal signals set done, and error where there is one, before draining, and
 * checkTerminated decides when emission stops.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class ResultSubscriber3<T> extends AtomicInteger implements Observer3<T>, SubscriptionHandle2 {

    public final Observer3<? super T> downstream;
    public final AtomicLong requested;
    public final AtomicReference<T> item;

    public SubscriptionHandle2 upstream;
    public Throwable error;
    public volatile boolean done;
    public volatile boolean cancelled;

    public ResultSubscriber3(Observer3<? super T> downstream) {
        this.requested = new AtomicLong();
        this.item = new AtomicReference<>();
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 s) {
        if (SubscriptionHelper.validate(upstream, s)) {
            upstream = s;
            downstream.onSubscribe(this);
            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onNext(T t) {
        // lazySet overwrites any undelivered item, so when upstream is faster only the newest
        // value reaches downstream.
        item.lazySet(t);
        drain();
    }

    @Override
    public void onError(Throwable t) {
        // error is written before the volatile done, so a drainer that reads done as true also
        // sees the error.
        error = t;
        done = true;
        drain();
    }

    @Override
    public void onComplete() {
        done = true;
        drain();
    }

    @Override
    public void cancel() {
        if (!cancelled) {
            cancelled = true;
            upstream.cancel();

            // When no drain is running, the slot is cleared here; otherwise the running drain sees
            // cancelled and clears it itself.
            if (getAndIncrement() == 0) {
                item.lazySet(null);
            }
        }
    }

    @Override
    public void request(long n) {
        if (SubscriptionHelper.validateRequest(n)) {
            PushListener.getAndUpdate(requested, n);
            drain();
        }
    }

    public void drain() {
        // A non-zero count means another call is draining, and the increment makes that call loop
        // once more.
        if (getAndIncrement() != 0) {
            return;
        }

        final Observer3<? super T> downstream = this.downstream;
        final AtomicLong requested = this.requested;
        final AtomicReference<T> item = this.item;

        int missed = 1;
        do {
            long submittedAmount = 0L;

            while (submittedAmount != requested.get()) {
                boolean done = this.done;
                T t = item.getAndSet(null);
                boolean empty = t == null;

                if (checkTerminated(done, empty, downstream, item)) {
                    return;
                }

                if (empty) {
                    break;
                }

                downstream.onNext(t);

                submittedAmount++;
            }

            // With demand used up, a terminal signal can still go out if the slot is empty, since
            // completion and errors need no request.
            if (submittedAmount == requested.get()) {
                boolean done = this.done;
                boolean empty = item.get() == null;
                if (checkTerminated(done, empty, downstream, item)) {
                    return;
                }
            }

            if (submittedAmount != 0) {
                SafeObserver16.addCapped(requested, submittedAmount);
            }

            // This returns zero only if no signal arrived during the pass; e.g. two calls during
            // the pass leave 2, which forces one more round.
            missed = addAndGet(-missed);
        } while (missed != 0);
    }

    public boolean checkTerminated(boolean d, boolean empty, Observer3<?> downstream, AtomicReference<T> s) {
        if (cancelled) {
            s.lazySet(null);
            return true;
        }
        if (d) {
            Throwable error = this.error;
            if (error != null) {
                s.lazySet(null);
                downstream.onError(error);
                return true;
            } else if (empty) {
                downstream.onComplete();
                return true;
            }
        }
        return false;
    }
}
