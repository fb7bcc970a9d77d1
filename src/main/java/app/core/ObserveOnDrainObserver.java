package app.core;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The observer of ObserveOnOperator2 (observeOn): queues what the upstream sends and hands it on to the
 * downstream on the worker, one drain at a time (the AtomicInteger counts the missed drains).
 */
public final class ObserveOnDrainObserver<T> extends AtomicInteger implements Subscriber2<T>, Drainable, Runnable {
    public final Subscriber2<? super T> downstream;
    public final AbstractScheduler worker;
    public final boolean delayError;
    public final int bufferSize;
    public final TaskQueue6<T> queue = new TaskQueue6<>();
    public Drainable upstream;
    public Throwable error;
    public volatile boolean done;
    public volatile boolean disposed;

    public ObserveOnDrainObserver(Subscriber2<? super T> downstream, AbstractScheduler worker, boolean delayError, int bufferSize) {
        this.downstream = downstream;
        this.worker = worker;
        this.delayError = delayError;
        this.bufferSize = bufferSize;
    }

    @Override
    public void onSubscribe(Drainable d) {
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }
        queue.offer(t);
        schedule();
    }

    @Override
    public void onError3(Throwable t) {
        if (done) {
            ErrorReportingObserver.reportError(t);
            return;
        }
        error = t;
        done = true;
        schedule();
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        schedule();
    }

    // dispose: stops the upstream and the worker
    @Override
    public void drain() {
        if (!disposed) {
            disposed = true;
            upstream.dispose();
            worker.dispose();
            if (getAndIncrement() == 0) {
                queue.clear();
            }
        }
    }

    @Override
    public boolean isCancelled2() {
        return disposed;
    }

    void schedule() {
        if (getAndIncrement() == 0) {
            worker.scheduleNow(this);
        }
    }

    @Override
    public void run() {
        int missed = 1;
        for (;;) {
            if (checkTerminated(done, queue.isEmpty())) {
                return;
            }
            for (;;) {
                boolean d = done;
                T v = queue.poll();
                boolean empty = v == null;
                if (checkTerminated(d, empty)) {
                    return;
                }
                if (empty) {
                    break;
                }
                downstream.onNext(v);
            }
            missed = addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }

    boolean checkTerminated(boolean d, boolean empty) {
        if (disposed) {
            queue.clear();
            return true;
        }
        if (d) {
            Throwable e = error;
            if (delayError) {
                if (empty) {
                    disposed = true;
                    if (e != null) {
                        downstream.onError3(e);
                    } else {
                        downstream.onComplete();
                    }
                    worker.dispose();
                    return true;
                }
            } else if (e != null) {
                disposed = true;
                queue.clear();
                downstream.onError3(e);
                worker.dispose();
                return true;
            } else if (empty) {
                disposed = true;
                downstream.onComplete();
                worker.dispose();
                return true;
            }
        }
        return false;
    }
}
