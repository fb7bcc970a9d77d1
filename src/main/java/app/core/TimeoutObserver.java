/*
 * Forwards values from an upstream to the downstream through a BufferedSubscriber arbiter, while a
 * scheduler worker arms a delayed ResumeTask after subscription and after each value the arbiter
 * accepts. The AtomicReference it extends holds the current timeout task, and index counts the
 * values received before termination. Terminal cases set done, drain the worker, dispose the held
 * task and pass the event to the arbiter along with the upstream; a later error goes to
 * ErrorReportingObserver instead. Callbacks and drain go through one dispatcher that reduces their
 * code modulo a value derived from RandomSeeds.nextInt3().
 */
package app.core;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Observer with timeout semantics.
 *
 * @param <T> the source element type
 */
public final class TimeoutObserver<T> extends AtomicReference<Drainable> implements Subscriber2<T>, Drainable {

    /** The serialized arbiter. */
    public final BufferedSubscriber<T> arbiter;
    /** The subscription to the upstream. */
    public Drainable upstream;
    /** The downstream subscriber. */
    public final Subscriber2<? super T> downstream;

    /** The timeout in some time unit. */
    public final long timeout;
    /** The unit of time. */
    public final TimeUnit unit;
    /** The scheduler worker. */
    public final AbstractScheduler worker;
    /** The index of the latest value, handed to each scheduled timeout task. */
    public volatile long index;

    /** Indicates that a terminal event has been received. */
    public volatile boolean done;

    /** The fallback source. */
    public final Publisher<? extends T> fallback;

    public TimeoutObserver(Subscriber2<? super T> actual, long timeout, TimeUnit unit, AbstractScheduler worker, Publisher<? extends T> fallback) {
        this.downstream = actual;
        this.timeout = timeout;
        this.unit = unit;
        this.worker = worker;
        this.fallback = fallback;
        // The arbiter is created once, over the downstream and this observer, so every delivery
        // path shares it.
        this.arbiter = new BufferedSubscriber<>(actual, this, 8);
    }

    @Override
    public void onSubscribe(Drainable observer) {
        dispatch(401471, observer);
    }

    public Object dispatch(int i, Object... args) {
        Boolean ret = null;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1: {
                long idx = (Long) args[0];
                // The task currently held, if any, is drained before a new one is scheduled.
                Drainable d = get();
                if (d != null) {
                    d.drain();
                }

                // The compareAndSet against the value read above skips scheduling if the reference
                // changed in between. When it succeeds, the reference briefly holds
                // ObservableTimeout2.ON_TIMEOUT_ERROR and is then replaced by the new delayed
                // ResumeTask for idx.
                if (compareAndSet(d, ObservableTimeout2.ON_TIMEOUT_ERROR)) {
                    DisposableHelper.replace(this, worker.scheduleDelayed(new ResumeTask(this, idx), timeout, unit));
                }
                break;
            }
            case 5281: {
                Throwable t = (Throwable) args[0];
                // A second terminal error is not delivered downstream; it goes to the global error
                // reporter.
                if (done) {
                    ErrorReportingObserver.reportError(t);
                    break;
                }
                done = true;

                // The worker and the pending timeout are shut down before the arbiter receives the
                // terminal event.
                worker.drain();
                DisposableHelper.dispose(this);

                arbiter.offerError(t, upstream);
                break;
            }
            case 5307: {
                // Completion after done is ignored silently, unlike a late error.
                if (!done) {
                    done = true;
                    worker.drain();
                    DisposableHelper.dispose(this);

                    arbiter.onComplete(upstream);
                }
                break;
            }
            case 5415: {
                worker.drain();
                DisposableHelper.dispose(this);
                break;
            }
            case 5421: {
                T value = (T) args[0];
                if (!done) {
                    // index advances for every value that arrives before done, even if the arbiter
                    // rejects it, but a timeout is armed only when offerValue returns true. With
                    // index at 4, it becomes 5 and the task is armed with 5.
                    long idx = index + 1;
                    index = idx;
                    if (arbiter.offerValue(value, upstream)) {
                        scheduleTimeout(idx);
                    }
                }
                break;
            }
            case 5831: {
                Drainable observer = (Drainable) args[0];
                // setOnce guards against a second subscription. Only when it passes is upstream
                // stored; if the arbiter then accepts the subscription, the downstream receives
                // the arbiter and the first timeout is armed with index 0.
                if (DisposableHelper.setOnce(upstream, observer)) {
                    upstream = observer;
                    if (arbiter.offerSubscription(observer)) {
                        downstream.onSubscribe(arbiter);

                        scheduleTimeout(0L);
                    }
                }
                break;
            }
            case 6409: {
                // Reports whether the held timeout reference is disposed; the other cases leave
                // ret null.
                ret = DisposableHelper.isDisposed(get());
                break;
            }
            default: {
                return null;
            }
        }
        return ret;
    }

    @Override
    public void onNext(T value) {
        dispatch(5421, value);
    }

    @Override
    public void onComplete() {
        dispatch(361383);
    }

    @Override
    public void onError3(Throwable t) {
        dispatch(651493, t);
    }

    @Override
    public void drain() {
        dispatch(598875);
    }

    public void scheduleTimeout(long idx) {
        dispatch(138475, idx);
    }

    @Override
    public boolean isCancelled2() {
        return (Boolean) dispatch(560305);
    }

    @Override
    public Object dispatch80(int i, Object... args) {
        return dispatch(i, args);
    }
}
