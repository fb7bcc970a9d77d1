/*
 * Forwards the first item of each time window downstream and drops the rest until a scheduled
 * timer reopens the window. The inherited AtomicReference holds the current timer task. onNext
 * emits an item, sets done, cancels the previous timer and schedules run() after timeout; run()
 * then clears done so the next item passes. onError and onComplete end the stream once and dispose
 * the timer, and drain() cancels the timer, the scheduler and the upstream together.
 */
package app.core;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class TimeoutSubscriber4<T> extends AtomicReference<Drainable> implements Subscriber2<T>, Drainable, Runnable {
    public final Subscriber2<? super T> downstream;
    public Drainable upstream;
    public boolean terminated;
    public final long timeout;
    public final TimeUnit unit;
    public final AbstractScheduler scheduler;
    /**
     * Volatile because run() may be called by the scheduler rather than by the thread calling
     * onNext, and both touch this flag.
     */
    public volatile boolean done;

    public TimeoutSubscriber4(Subscriber2<? super T> downstream, long timeout, TimeUnit unit, AbstractScheduler scheduler) {
        this.downstream = downstream;
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void onSubscribe(Drainable s) {
        // validate decides between the current upstream and the new one; only when it accepts is s
        // stored and this handed to the downstream as its handle.
        if (DisposableHelper.validate(this.upstream, s)) {
            this.upstream = s;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        // Example with a timeout of 100 ms: an item at 0 ms is emitted and sets done, one at 50 ms
        // is dropped, the timer's run() at about 100 ms clears done, and one at 120 ms is emitted
        // and starts a new window.
        if (!this.done && !this.terminated) {
            this.done = true;
            T v = t;

            this.downstream.onNext(v);
            // An earlier pending timer is cancelled before the new one is scheduled, so it cannot
            // clear done ahead of the new window.
            Drainable current = this.get();
            if (current != null) {
                current.drain();
            }

            Drainable newTask = this.scheduler.scheduleDelayed(this, this.timeout, this.unit);
            DisposableHelper.replace(this, newTask);
        }
    }

    @Override
    public void onError(Throwable t) {
        if (this.terminated) {
            // An error after termination is not forwarded downstream; it goes to
            // ErrorReportingObserver instead.
            ErrorReportingObserver.reportError(t);
        } else {
            this.terminated = true;
            DisposableHelper.dispose(this);
            this.downstream.onError(t);
        }
    }

    @Override
    public void onComplete() {
        // Later onComplete calls, and an onComplete after onError, are ignored because terminated
        // is already set.
        if (!this.terminated) {
            this.terminated = true;
            DisposableHelper.dispose(this);
            this.scheduler.drain();
            this.downstream.onComplete();
        }
    }

    @Override
    public void run() {
        this.done = false;
    }

    @Override
    public void drain() {
        DisposableHelper.dispose(this);
        this.scheduler.drain();
        this.upstream.drain();
    }

    @Override
    public boolean isCancelled2() {
        Drainable cur = get();
        // Cancellation is judged from the timer reference alone, which onError, onComplete and
        // drain all dispose.
        return DisposableHelper.isDisposed(cur);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object dispatch(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ SwitchSeed.classSeed())) {
            case 4085:
                run();
                break;
            case 5281:
                onError((Throwable) args[0]);
                break;
            case 5307:
                onComplete();
                break;
            case 5415:
                drain();
                break;
            case 5421:
                onNext((T) args[0]);
                break;
            case 5831:
                onSubscribe((Drainable) args[0]);
                break;
            case 6409:
                return isCancelled2();
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onError3(Throwable t) {
        onError(t);
    }
}
