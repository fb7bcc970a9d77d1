/*
 * Forwards only the latest upstream value after a quiet period. Each new value raises a sequence
 * index, drains any pending DelayedEmitter and schedules a fresh one on the scheduler, and only an
 * emitter whose index still matches fires downstream. Every public callback forwards to one
 * dispatcher with a code, and the branch taken is the code modulo a divisor computed at run time.
 * The inherited long holds downstream request credit, which DelayedEmitter reads before emitting.
 * `current` holds the pending emitter and is shared by the value, error, completion and cancel
 * branches.
 */
package app.core;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class DebounceObserver<T> extends AtomicLong implements Observer3<T>, SubscriptionHandle2 {
    public final Observer3<? super T> downstream;
    public final long timeout;
    public final TimeUnit unit;
    public final AbstractScheduler scheduler;

    public SubscriptionHandle2 upstream;

    /**
     * Holds the one pending emitter; replacing or disposing it is how an older value is abandoned.
     */
    public final DisposableRef current = new DisposableRef();

    /**
     * Sequence number of the newest value, volatile because emitters read it from scheduler
     * threads. For example, values A then B before the timeout give A index 1 and B index 2, so
     * A's task sees 1 != 2 and drops A.
     */
    public volatile long index;
    /**
     * Set by the error and completion branches. After that, later values are ignored and a late
     * error goes to ErrorReportingObserver instead of downstream.
     */
    public boolean done;

    public DebounceObserver(Observer3<? super T> actual, long timeout,
                            TimeUnit unit, AbstractScheduler scheduler) {
        this.downstream = actual;
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 s) {
        dispatchInner(31671, s);
    }

    @Override
    public void onNext2(T t) {
        dispatchInner(572505, t);
    }

    @Override
    public void onError2(Throwable t) {
        dispatchInner(321793, t);
    }

    @Override
    public void onComplete2() {
        dispatchInner(189939);
    }

    @Override
    public Object dispatch80(int code, Object... args) {
        return dispatchInner(code, args);
    }

    private Object dispatchInner(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5295:
                SubscriptionHandle2 s = (SubscriptionHandle2) args[0];
                if (SubscriptionHelper.checkSubscription(upstream, s)) {
                    upstream = s;

                    downstream.onSubscribe(this);

                    // Upstream is asked for everything; request credit is checked only when an
                    // emitter fires.
                    s.request(Long.MAX_VALUE);
                }
                break;
            case 5421:
                Object o = (Object) args[0];
                if (done) {
                    return null;
                }

                // The index is raised before the emitter is built, so the new emitter captures the
                // newest number.
                long idx = index = index + 1;

                Drainable d = current.get();
                if (d != null) {
                    d.drain();
                }

                @SuppressWarnings("unchecked")
                DelayedEmitter<T> de = new DelayedEmitter<T>((T) o, idx, DebounceObserver.this);
                // The new emitter is scheduled only if it was installed. The scheduled handle is
                // then stored inside the emitter, so disposing the emitter also reaches the timer.
                if (DisposableHelper.replace(current, de)) {
                    DisposableHelper.replace(de, scheduler.scheduleDelayed(de, timeout, unit));
                }
                break;
            case 5281:
                Throwable t = (Throwable) args[0];
                if (done) {
                    ErrorReportingObserver.reportError(t);
                    return null;
                }

                done = true;
                DisposableHelper.dispose(current);
                downstream.onError2(t);
                break;
            case 5307:
                if (done) {
                    return null;
                }

                done = true;
                Drainable d2 = current.get();
                // Completion is signalled only when `current` was not already disposed. A pending
                // emitter is cancelled and the scheduler drained before onComplete2 is sent.
                if (!DisposableHelper.isDisposed(d2)) {
                    DelayedEmitter<T> de2 = (DelayedEmitter<T>) d2;
                    if (de2 != null) {
                        de2.cancelInner();
                    }
                    DisposableHelper.dispose(current);
                    scheduler.drain();

                    downstream.onComplete2();
                }
                break;
            case 527:
                // Any pending emitter is stopped before upstream is cancelled.
                DisposableHelper.dispose(current);
                scheduler.drain();
                upstream.cancel();
                break;
            case 6089:
                long n = (Long) args[0];
                if (SubscriptionHelper.checkRequest(n)) {
                    // Adds the validated request amount to this object's credit counter.
                    PushListener.getAndUpdate(this, n);
                }
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void request(long n) {
        dispatchInner(32465, n);
    }

    @Override
    public void cancel() {
        dispatchInner(409355);
    }
}
