/*
 * Passes a terminal signal to a ResultCallback9 at most once, keeping the current upstream
 * Drainable in the object's own atomic reference. onSubscribe stores the upstream, first wrapping
 * a Cancellable2 as a CancellableReference. onError or onComplete swaps in the DISPOSED marker and
 * forwards to source only if the value it replaced was not already DISPOSED, then drains that
 * replaced Drainable. drain and isCancelled2 act on the same reference.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class CancellableSink extends AtomicReference<Drainable> implements Subscriber3, Drainable {

    public final ResultCallback9 source;

    public CancellableSink(ResultCallback9 proxy) {
        this.source = proxy;
    }

    @Override
    public void onSubscribe(Cancellable2 cancellable) {
        onSubscribe(new CancellableReference(cancellable));
    }

    @Override
    public void onError(Throwable throwable) {
        if (throwable == null) {
            throwable = new NullPointerException("");
        }

        // The cheap get() check skips the swap once disposed, and getAndSet decides the race: only
        // the caller that replaced a non-DISPOSED value forwards, so a second error goes to the
        // global reporter instead.
        if (get() != DisposableHelper.DISPOSED) {
            Drainable d = getAndSet(DisposableHelper.DISPOSED);

            if (d != DisposableHelper.DISPOSED) {
                // The finally drains the old upstream even if source.onError throws; a null value
                // means no subscription was ever set.
                try {
                    source.onError(throwable);
                } finally {
                    if (d != null) {
                        d.drain();
                    }
                }
                return;
            }
        }

        ErrorReportingObserver.reportError(throwable);
    }

    @Override
    public void onComplete() {

        // Unlike onError, a completion after disposal is dropped silently rather than reported.
        if (get() != DisposableHelper.DISPOSED) {
            Drainable d = getAndSet(DisposableHelper.DISPOSED);

            if (d != DisposableHelper.DISPOSED) {
                try {
                    source.onComplete();
                } finally {
                    if (d != null) {
                        d.drain();
                    }
                }
            }
        }
    }

    @Override
    public void drain() {
        DisposableHelper.dispose(this);
    }

    @Override
    public void onSubscribe(Drainable d) {
        DisposableHelper.replace(this, d);
    }

    @Override
    public boolean isCancelled2() {
        return DisposableHelper.isDisposed(get());
    }

    // Routes a dispatch key to the matching method.
    public Object dispatchAny(int i, Object... params) {
        // The key is taken modulo 6594, so 11875 maps to 5281 and calls onError; a negative key
        // leaves a negative remainder, matches no case and returns null.
        switch (i % 6594) {
            case 5281:
                onError((Throwable) params[0]);
                return null;
            case 5307:
                onComplete();
                return null;
            case 5415:
                drain();
                return null;
            case 5738:
                onSubscribe((Cancellable2) params[0]);
                return null;
            case 5809:
                onSubscribe((Drainable) params[0]);
                return null;
            case 6409:
                return isCancelled2();
            default:
                return null;
        }
    }
}
