/*
 * Passes stream signals from upstream to a downstream observer until cancelled, and performs the
 * upstream disposal on a given scheduler. The inherited AtomicBoolean is the cancelled flag. Once
 * it is set, onNext and onComplete are dropped, and errors go to ErrorReporter instead of
 * downstream. Each interface method passes a fixed key to handle, which picks a case by the
 * remainder against a divisor mixed from DispatchSeed.
 */
package zs;

import app.core.*;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SchedulerCancellingObserver<T> extends AtomicBoolean implements StreamObserver<T>, Cancellable, Drainable, CancelHandle {
    public final StreamObserver<? super T> downstream;
    public final AbstractScheduler2 scheduler;
    /**
     * Set only when validation accepts it in onSubscribe; cancel reads it later.
     */
    public Cancellable upstream;

    public SchedulerCancellingObserver(StreamObserver<? super T> downstream, AbstractScheduler2 scheduler) {
        this.downstream = downstream;
        this.scheduler = scheduler;
    }

    // Runs the operation selected by the dispatch key.
    private Object handle(int i, Object... objArr) {
        Boolean valueOf = null;
        switch (i % (0x7c9f1820 ^ DispatchSeed.nextInt3())) {
            case 5281:
                Throwable th = (Throwable) objArr[0];
                // After cancellation the downstream must receive nothing more, so the error is
                // still reported globally rather than lost.
                if (get()) {
                    ErrorReporter.reportError(th);
                    break;
                } else {
                    this.downstream.onError(th);
                    break;
                }
            case 5307:
                if (!get()) {
                    this.downstream.onComplete();
                    break;
                }
                break;
            case 5415:
                // compareAndSet makes cancellation idempotent: only the first caller schedules a
                // CancelTask, and later calls do nothing.
                if (compareAndSet(false, true)) {
                    this.scheduler.scheduleDirect(new CancelTask(this));
                    break;
                }
                break;
            case 5421:
                T t = (T) objArr[0];
                if (!get()) {
                    this.downstream.onNext(t);
                    break;
                }
                break;
            case 5831:
                Cancellable cancellable = (Cancellable) objArr[0];
                // The downstream is subscribed with this object as its handle, so its cancellation
                // passes through the flag and the scheduler.
                if (CancellableChecks.validate(this.upstream, cancellable)) {
                    this.upstream = cancellable;
                    this.downstream.onSubscribe((Drainable) this);
                    break;
                }
                break;
            case 6409:
                // Reports the flag, so isDisposed and isCancelled2 turn true as soon as
                // cancellation is requested, before the scheduled disposal runs.
                valueOf = Boolean.valueOf(get());
                break;
            default:
                return null;
        }
        return valueOf;
    }

    @Override
    public void onError(Throwable th) {
        handle(58033, th);
    }

    @Override
    public void onComplete() {
        handle(77841);
    }

    @Override
    public void drain() {
        handle(513153);
    }

    @Override
    public void onNext(T t) {
        handle(453813, t);
    }

    @Override
    public void onSubscribe(Cancellable cancellable) {
        handle(65177, cancellable);
    }

    @Override
    public boolean isCancelled2() {
        return ((Boolean) handle(481177)).booleanValue();
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    @Override
    public boolean isDisposed() {
        return isCancelled2();
    }

    // run by CancelTask on the scheduler: disposes the upstream
    @Override
    public void cancel() {
        // An upstream that is not Drainable, or is still null, is left untouched.
        if (this.upstream instanceof Drainable) {
            ((Drainable) this.upstream).drain();
        }
    }
}
