package app.core;

import java.util.concurrent.atomic.AtomicReference;

// Hands what a created source signals to its observer: one value, an error or the completion, then nothing more.
public class MultiEmitter<T> extends AtomicReference<Drainable> implements Drainable {
    public final ResultObserver4<? super T> downstream;

    public MultiEmitter(ResultObserver4<? super T> downstream) {
        this.downstream = downstream;
    }

    // takes the emitter out of use; the resource it held is given back to be disposed
    private boolean terminate() {
        if (get() == DisposableHelper.DISPOSED) {
            return false;
        }
        Drainable d = getAndSet(DisposableHelper.DISPOSED);
        if (d == DisposableHelper.DISPOSED) {
            return false;
        }
        if (d != null) {
            d.dispose();
        }
        return true;
    }

    public void onSuccess(T value) {
        if (terminate()) {
            if (value == null) {
                downstream.onError(new NullPointerException());
            } else {
                downstream.onSuccess(value);
            }
        }
    }

    public void onError(Throwable error) {
        if (terminate()) {
            downstream.onError(error != null ? error : new NullPointerException());
        } else {
            ErrorReportingObserver.reportError(error);
        }
    }

    public void onComplete() {
        if (terminate()) {
            downstream.onComplete();
        }
    }

    @Override
    public void drain() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isCancelled2() {
        return get() == DisposableHelper.DISPOSED;
    }
}
