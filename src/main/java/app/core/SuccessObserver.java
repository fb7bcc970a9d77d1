/*
 * Watches a secondary source for a MainObserver: success or completion calls disposeBoth on it,
 * and an error disposes the main observer and forwards the error downstream. Extending
 * AtomicReference lets it hold its own Drainable, which setOnce fills only once.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observer that disposes its main observer when it succeeds or completes.
 *
 * @param <U> the value type
 */
public final class SuccessObserver<U> extends AtomicReference<Drainable>
        implements ResultObserver4<U> {

    public final MainObserver<?, U> source;

    public SuccessObserver(MainObserver<?, U> source) {
        this.source = source;
    }

    @Override
    public void onSubscribe(Drainable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onSuccess(Object value) {
        source.disposeBoth();
    }

    @Override
    public void onError(Throwable e) {
        MainObserver<?, ?> p = source;
        // Only a call that wins the dispose reports downstream; if the main observer was already
        // disposed, the error goes to ErrorReportingObserver.reportError.
        if (DisposableHelper.dispose(p)) {
            p.downstream.onError(e);
        } else {
            ErrorReportingObserver.reportError(e);
        }
    }

    @Override
    public void onComplete() {
        source.disposeBoth();
    }
}
