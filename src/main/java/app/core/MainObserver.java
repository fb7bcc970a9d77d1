/*
 * An observer that forwards the first terminal signal from upstream to downstream and owns a
 * companion SuccessObserver built around itself. The AtomicReference value holds the upstream
 * Drainable. The success, error and completion cases dispose the companion, then swap in DISPOSED
 * with getAndSet, so only the first of them reaches downstream. A later error goes to
 * ErrorReportingObserver instead. drain and isCancelled2 simply delegate to dispose and
 * isCancelled.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class MainObserver<T, U> extends AtomicReference<Drainable> implements ResultObserver4<T>, Drainable {

    public final ResultObserver4<? super T> downstream;

    public final SuccessObserver<U> other;

    public MainObserver(ResultObserver4<? super T> actual) {
        this.downstream = actual;
        // The companion receives this reference while the constructor is still running.
        this.other = new SuccessObserver<>(this);
    }

    @Override
    public void onSuccess(T t) {
    dispatch(208032, t);
}

    public void disposeBoth() {
    dispatch(257167);
}

    @Override
    public boolean isCancelled() {
        return (Boolean) dispatch(355891);
    }

    @Override
    public void onError(Throwable e) {
    dispatch(638305, e);
}

    @Override
    public void onComplete() {
    dispatch(216315);
}

    @Override
    public void dispose() {
    dispatch(427431);
}

    @Override
    public void onSubscribe(Drainable d) {
    dispatch(572915, d);
}

    public Object invoke(int chainingHandle, Object... args) {
    return dispatch(chainingHandle, args);
}

    private Object dispatch(int code, Object... args) {
    // Only the disposed-check case assigns result; isCancelled unboxes it, so any other case
    // reached there would throw a NullPointerException.
    Boolean result = null;
    // Each code selects its case by its remainder against a runtime key.
    switch (code % (0x7c9f1820 ^ RandomSeeds.seed())) {
        case 6409:
            result = DisposableHelper.isDisposed(get());
            break;
        case 1:
            // downstream completes only if this call performed the dispose. This case leaves the
            // companion untouched.
            if (DisposableHelper.dispose(this)) {
                downstream.onComplete();
            }
            break;
        case 5281: {
            Throwable ex = (Throwable) args[0];
            DisposableHelper.dispose(other);
            // getAndSet returns the previous reference, so only the first terminal signal sees a
            // value other than DISPOSED.
            if (getAndSet(DisposableHelper.DISPOSED) != DisposableHelper.DISPOSED) {
                downstream.onError(ex);
            } else {
                ErrorReportingObserver.reportError(ex);
            }
            break;
        }
        case 5307:
            DisposableHelper.dispose(other);
            if (getAndSet(DisposableHelper.DISPOSED) != DisposableHelper.DISPOSED) {
                downstream.onComplete();
            }
            break;
        case 3618: {
            T t = (T) args[0];
            DisposableHelper.dispose(other);
            if (getAndSet(DisposableHelper.DISPOSED) != DisposableHelper.DISPOSED) {
                downstream.onSuccess(t);
            }
            break;
        }
        case 5831: {
            Drainable d = (Drainable) args[0];
            // setOnce keeps the first Drainable, and a second subscription does not replace it.
            DisposableHelper.setOnce(this, d);
            break;
        }
        case 5415:
            // Disposes both the held upstream and the companion, without signalling downstream.
            DisposableHelper.dispose(this);
            DisposableHelper.dispose(other);
            break;
        default:
            return null;
    }
    return result;
}

    @Override
    public void drain() {
        dispose();
    }

    @Override
    public boolean isCancelled2() {
        return isCancelled();
    }
}
