/*
 * Samples an upstream at a fixed period. Each onNext overwrites the latest value held in the
 * AtomicReference, and each scheduler tick takes and clears that value, emitting it downstream
 * when the request count is nonzero. On subscription it passes itself to downstream, starts a
 * periodic timer held in timers, and requests Long.MAX_VALUE from upstream. Downstream requests
 * add to requested. Error, completion and cancel dispose the timer first, so no tick runs after
 * the terminal step, and a value still held at that point is not emitted.
 */
package app.core;

import io.reactivex.exceptions.MissingBackpressureException;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class PeriodicSampler<T> extends AtomicReference<T> implements FlowObserver<T>, SubscriptionHandle, Runnable {
    public final Observer3<? super T> downstream;

    public final long period;

    public final TimeUnit unit;

    public final AbstractScheduler2 scheduler;

    /**
     * Outstanding downstream demand, increased by request and read by every tick before emitting.
     */
    public final AtomicLong requested = new AtomicLong();

    /**
     * Holds the periodic task so it can be installed on subscribe and disposed on cancel, error or
     * completion.
     */
    public final DisposableRef timers = new DisposableRef();

    public SubscriptionHandle2 subscription;

    private Object dispatch(int code, Object... args) {
    // Each code selects its case by its remainder against a runtime key.
    switch (code % (0x7c9f1820 ^ RandomSeeds.seed())) {
        case 6089: {
            long n = (Long) args[0];
            // validate rejects a non-positive n, leaving requested unchanged.
            boolean ok = SubscriptionHelper.validate(n);
            if (ok) {
                PushListener.getAndUpdate(this.requested, n);
            }
            break;
        }
        case 527:
            DisposableHelper.dispose(timers);
            subscription.cancel();
            break;
        case 5281: {
            Throwable e = (Throwable) args[0];
            DisposableHelper.dispose(timers);
            downstream.onError(e);
            break;
        }
        case 5421: {
            T t = (T) args[0];
            // Only the newest value is kept, so items 1, 2 and 3 arriving within one period yield
            // a single emission of 3.
            lazySet(t);
            break;
        }
        case 5307:
            DisposableHelper.dispose(timers);
            downstream.onComplete();
            break;
        case 5295: {
            SubscriptionHandle2 s = (SubscriptionHandle2) args[0];
            // The field is assigned and the timer started only when setOnce accepts s.
            boolean ok2 = SubscriptionHelper.setOnce(this.subscription, s);
            if (ok2) {
                this.subscription = s;
                downstream.onSubscribe(this);
                // Initial delay and interval are both period, so the first sample comes one full
                // period after subscription.
                DisposableHelper.replace(timers, scheduler.schedulePeriodically(this, period, period, unit));
                s.request(Long.MAX_VALUE);
            }
            break;
        }
        case 4085: {
            // Clearing the slot means a tick with no new value since the previous tick emits
            // nothing.
            T first = getAndSet(null);
            if (first != null) {
                long r = requested.get();
                // With zero demand and a pending value, upstream and the timer are cancelled
                // before downstream gets a MissingBackpressureException.
                if (r != 0) {
                    downstream.onNext(first);
                    RequestCounters.addCapped(requested, 1L);
                } else {
                    cancel();
                    downstream.onError(new MissingBackpressureException(CipherUtils.decryptString("", (short) (SeedState.getSeedIndex() ^ 9922))));
                }
            }
            break;
        }
        default:
            return null;
    }
    // Every case yields null, so invoke always returns null for this class.
    return null;
}

    public PeriodicSampler(Observer3<? super T> actual, long period, TimeUnit unit, AbstractScheduler2 scheduler) {
        this.downstream = actual;
        this.period = period;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 s) {
    dispatch(58047, s);
}

    @Override
    public void onNext(T t) {
    dispatch(143895, t);
}

    @Override
    public void onError(Throwable e) {
    dispatch(387733, e);
}

    @Override
    public void onComplete() {
    dispatch(11901);
}

    @Override
    public void request(long n) {
    dispatch(19277, n);
}

    @Override
    public void cancel() {
    dispatch(165377);
}

    @Override
    public void run() {
    dispatch(17273);
}

    @Override
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
