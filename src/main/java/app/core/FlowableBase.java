package app.core;

import io.reactivex.exceptions.MissingBackpressureException;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The base of the observe-on subscribers: it queues what the upstream sends (or takes the
 * upstream's fused queue), counts the downstream's requests and drains on the worker, one run
 * at a time (the AtomicInteger counts the missed runs). The subclasses write the three drains.
 */
public abstract class FlowableBase<T> extends AtomicInteger implements ConnectableSource<T>, Observer3<T>, Runnable {
    public final AbstractScheduler worker;
    public final boolean delayError;
    public final int prefetch;
    public final int limit;
    public final AtomicLong requested;

    public SubscriptionHandle2 upstream;
    public TaskQueue7<T> queue;
    public volatile boolean cancelled;
    public volatile boolean done;
    public Throwable error;
    // 0 none, 1 the upstream's queue is complete (sync), 2 the upstream's queue fills (async)
    public int fusionMode;
    public long emitted;
    public long produced;
    public boolean outputFused;

    public FlowableBase(AbstractScheduler worker, boolean delayError, int prefetch) {
        this.worker = worker;
        this.delayError = delayError;
        this.prefetch = prefetch;
        this.limit = prefetch - (prefetch >> 2);
        this.requested = new AtomicLong();
    }

    // the drains that the subclasses write: drainSync runs while the upstream sends, drainAsync
    // over a complete fused queue, runBackfused when the downstream polls this one
    public abstract void drainSync();

    public abstract void drainAsync();

    public abstract void runBackfused();

    @Override
    public final void onNext(T t) {
        if (done) {
            return;
        }
        if (fusionMode == 2) {
            trySchedule();
            return;
        }
        if (!queue.offer(t)) {
            upstream.cancel();
            error = new MissingBackpressureException();
            done = true;
        }
        trySchedule();
    }

    @Override
    public final void onError(Throwable t) {
        if (done) {
            ErrorReportingObserver.reportError(t);
            return;
        }
        error = t;
        done = true;
        trySchedule();
    }

    @Override
    public void onComplete() {
        if (!done) {
            done = true;
            trySchedule();
        }
    }

    @Override
    public final void request(long n) {
        if (SubscriptionHelper.validate(n)) {
            SubscriptionHelper.add(requested, n);
            trySchedule();
        }
    }

    @Override
    public void cancel() {
        if (cancelled) {
            return;
        }
        cancelled = true;
        upstream.cancel();
        worker.dispose();
        if (!outputFused && getAndIncrement() == 0) {
            queue.clear();
        }
    }

    public final void trySchedule() {
        if (getAndIncrement() != 0) {
            return;
        }
        worker.scheduleNow(this);
    }

    @Override
    public final void run() {
        if (outputFused) {
            runBackfused();
        } else if (fusionMode == 1) {
            drainAsync();
        } else {
            drainSync();
        }
    }

    public final boolean checkTerminated(boolean d, boolean empty, Observer3<?> a) {
        if (cancelled) {
            clear();
            return true;
        }
        if (d) {
            if (delayError) {
                if (empty) {
                    cancelled = true;
                    Throwable e = error;
                    if (e != null) {
                        a.onError(e);
                    } else {
                        a.onComplete();
                    }
                    worker.dispose();
                    return true;
                }
            } else {
                Throwable e = error;
                if (e != null) {
                    cancelled = true;
                    clear();
                    a.onError(e);
                    worker.dispose();
                    return true;
                } else if (empty) {
                    cancelled = true;
                    a.onComplete();
                    worker.dispose();
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int requestFusion(int requestedMode) {
        if ((requestedMode & 2) != 0) {
            outputFused = true;
            return 2;
        }
        return 0;
    }

    @Override
    public final void clear() {
        queue.clear();
    }

    @Override
    public final boolean isEmpty() {
        return queue.isEmpty();
    }

    // a subscription's queue takes no values from outside
    @Override
    public final boolean offer(T value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean matches(T first, T second) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object dispatch80(int op, Object... args) {
        return null;
    }
}
