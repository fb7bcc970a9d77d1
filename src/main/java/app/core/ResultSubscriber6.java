/*
 * Wraps a downstream callback, passing success, error and subscription through, and when drained
 * runs a cancel task held in the AtomicReference it extends. Each public method forwards a fixed
 * code to handleCall, whose switch picks a branch from the remainder against a RandomSeeds value.
 * onSubscribe must come first, since drain and isCancelled2 read upstream, which only onSubscribe
 * sets.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultSubscriber6<T> extends AtomicReference<ThrowingTask> implements ResultCallback11<T>, Drainable {
    public final ResultCallback11<? super T> downstream;
    public Drainable upstream;

    @Override // app.core.ResultCallback11
    public void onSuccess(T value) {
        dispatch(590484, value);
    }

    @Override // app.core.ResultCallback11
    public void onError(Throwable error) {
        dispatch(262447, error);
    }

    @Override // app.core.Drainable
    public void drain() {
        dispatch(203235, new Object[0]);
    }

    @Override // app.core.ResultCallback11
    public void onSubscribe(Drainable subscription) {
        dispatch(45395, subscription);
    }

    @Override // app.core.Drainable
    public boolean isCancelled2() {
        return (Boolean) dispatch(560305, new Object[0]);
    }

    public ResultSubscriber6(ResultCallback11<? super T> actual, ThrowingTask onCancel) {
        this.downstream = actual;
        // lazySet stores the task; with a null task, drain does nothing at all, not even drain
        // upstream.
        lazySet(onCancel);
    }

    private Object handleCall(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3618:
                Object obj = (Object) objArr[0];
                this.downstream.onSuccess((T) obj);
                return null;
            case 5281:
                Throwable th2 = (Throwable) objArr[0];
                this.downstream.onError(th2);
                return null;
            case 5415:
                // getAndSet(null) lets only the first drain run the task and drain upstream; later
                // calls find null and return.
                ThrowingTask task = (ThrowingTask) getAndSet(null);
                if (task != null) {
                    try {
                        task.run();
                    } catch (Throwable th3) {
                        // A failing task is logged and reported but does not stop upstream from
                        // being drained.
                        TaggedPair.log(th3);
                        ErrorReportingObserver.reportError(th3);
                    }
                    this.upstream.drain();
                }
                return null;
            case 5831:
                Drainable drainable = (Drainable) objArr[0];
                // upstream is replaced only when DisposableHelper.validate accepts the current and
                // new values; downstream then receives this object, so its drain goes through the
                // cancel task.
                if (DisposableHelper.validate(this.upstream, drainable)) {
                    this.upstream = drainable;
                    this.downstream.onSubscribe(this);
                }
                return null;
            case 6409:
                // Reports the upstream's state, not whether this wrapper's task has run.
                return this.upstream.isCancelled2();
            default:
                return null;
        }
    }

     // app.core.ResultCallback11
    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }
}
