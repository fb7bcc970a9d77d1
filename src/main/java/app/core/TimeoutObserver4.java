/*
 * A subscriber that relays items to a downstream Subscriber2 and schedules a TimeoutTask on the
 * given scheduler, for the configured delay, at subscription and after each item. The inherited
 * AtomicReference holds the current timeout task's Drainable, which is replaced each time a new
 * task is scheduled. The volatile index counts delivered items and is handed to each new
 * TimeoutTask. The done flag stops further items and keeps terminal signals to one.
 */
package app.core;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class TimeoutObserver4<T> extends AtomicReference<Drainable> implements Subscriber2<T>, Drainable {
    public volatile boolean done;
    public final Subscriber2<? super T> downstream;
    public final long timeout;
    public final TimeUnit unit;
    public final AbstractScheduler scheduler;
    public Drainable upstream;
    public volatile long index;

    private Object dispatchState(int i, Object... args) {
        Boolean bool = null;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                // The previous timeout task, if present, is drained first. compareAndSet succeeds
                // only if no other thread changed the reference in between; it then stores
                // ObservableTimeout2.ON_TIMEOUT_ERROR, and DisposableHelper.replace installs the
                // newly scheduled task.
                long longValue = (Long) args[0];
                Drainable drainable = (Drainable) get();
                if (drainable != null) {
                    drainable.drain();
                }
                if (compareAndSet(drainable, ObservableTimeout2.ON_TIMEOUT_ERROR)) {
                    DisposableHelper.replace(this, this.scheduler.scheduleDelayed(new TimeoutTask(this, longValue), this.timeout, this.unit));
                }
                return null;
            case 5307:
                // The done flag makes completion single-shot, so a second onComplete is dropped.
                // drain tears down scheduler work, the timeout task and upstream before downstream
                // hears of completion.
                if (!this.done) {
                    this.done = true;
                    drain();
                    this.downstream.onComplete();
                }
                return null;
            case 5415:
                // The scheduler is drained, then the held timeout task is disposed, then upstream
                // is drained. upstream must already be set by onSubscribe, because it is drained
                // without a null check.
                this.scheduler.drain();
                DisposableHelper.dispose(this);
                Drainable drainable2 = this.upstream;
                drainable2.drain();
                return null;
            case 5421:
                Object obj = args[0];
                if (!this.done) {
                    // The index is incremented before delivery, and the new value goes to the next
                    // timeout; for example, after the third item the index is 3 and
                    // scheduleTimeout(3) runs.
                    long j = this.index + 1;
                    this.index = j;
                    this.downstream.onNext((T) obj);
                    scheduleTimeout(j);
                }
                return null;
            case 5831:
                Drainable drainable3 = (Drainable) args[0];
                // setOnce guards against a second subscription, so only the first upstream is
                // kept. Downstream then receives this object as its Drainable, and timeout 0
                // covers the wait for the first item.
                if (DisposableHelper.setOnce(this.upstream, drainable3)) {
                    this.upstream = drainable3;
                    this.downstream.onSubscribe(this);
                    scheduleTimeout(0L);
                }
                return null;
            case 5281:
                Throwable th = (Throwable) args[0];
                // An error after termination goes to ErrorReportingObserver.reportError instead of
                // downstream, so downstream sees at most one terminal event.
                if (this.done) {
                    ErrorReportingObserver.reportError(th);
                } else {
                    this.done = true;
                    drain();
                    this.downstream.onError3(th);
                }
                return null;
            case 6409:
                // The disposed state is read from the held timeout reference, not from upstream.
                bool = DisposableHelper.isDisposed((Drainable) get());
                break;
        }
        return bool;
    }

    @Override
    public void onError3(Throwable th) {
        dispatchState(394327, th);
    }

    @Override
    public void onComplete() {
        dispatchState(77841, new Object[0]);
    }

    @Override
    public void drain() {
        dispatchState(38385, new Object[0]);
    }

    @Override
    public void onNext(T t) {
        dispatchState(282369, t);
    }

    @Override
    public void onSubscribe(Drainable drainable) {
        dispatchState(183869, drainable);
    }

    public void scheduleTimeout(long j) {
        dispatchState(356077, Long.valueOf(j));
    }

    @Override
    public boolean isCancelled2() {
        return ((Boolean) dispatchState(336109, new Object[0])).booleanValue();
    }

    public TimeoutObserver4(Subscriber2<? super T> subscriber2, long j, TimeUnit timeUnit, AbstractScheduler scheduler) {
        this.downstream = subscriber2;
        this.timeout = j;
        this.unit = timeUnit;
        this.scheduler = scheduler;
    }

    @Override
    public Object dispatch80(int i, Object... args) {
        return dispatchState(i, args);
    }
}
