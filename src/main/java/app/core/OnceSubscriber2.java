package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Passes the source's signals on, and cancels the source on the given scheduler (FilterTask runs
 * the cancellation there) once, when the downstream cancels.
 */
public class OnceSubscriber2<T> extends AtomicBoolean implements Subscriber2<T>, Drainable {
    public final Subscriber2<? super T> downstream;
    public final AbstractScheduler2 scheduler;
    public Drainable upstream;

    public OnceSubscriber2(Subscriber2<? super T> downstream, AbstractScheduler2 scheduler) {
        this.downstream = downstream;
        this.scheduler = scheduler;
    }

    @Override
    public void onSubscribe(Drainable d) {
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        if (!get()) {
            downstream.onNext(t);
        }
    }

    @Override
    public void onError3(Throwable e) {
        if (get()) {
            ErrorReportingObserver.reportError(e);
            return;
        }
        downstream.onError3(e);
    }

    @Override
    public void onComplete() {
        if (!get()) {
            downstream.onComplete();
        }
    }

    @Override
    public void drain() {
        if (compareAndSet(false, true)) {
            scheduler.scheduleDirect(new FilterTask(this));
        }
    }

    @Override
    public boolean isCancelled2() {
        return get();
    }
}
