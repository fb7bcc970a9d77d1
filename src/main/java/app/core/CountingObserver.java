/*
 * Joins several sources into one downstream signal: the inherited counter starts at the expected
 * number of completions, each source's disposable goes into a shared composite, the completion
 * that brings the count to zero completes downstream, and the first error, guarded by the shared
 * done flag, is the only one forwarded.
 */
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class CountingObserver extends AtomicInteger implements ResultCallback9 {
    public final ResultCallback9 downstream;
    public final CompositeDisposable2 composite;
    public final AtomicBoolean done;

    public CountingObserver(ResultCallback9 downstream, AtomicBoolean done, CompositeDisposable2 composite, int i) {
        this.downstream = downstream;
        this.done = done;
        this.composite = composite;
        this.lazySet(i);
    }

    @Override
    public void onSubscribe(Drainable disposable) {
        this.composite.add(disposable);
    }

    @Override
    public void onError(Throwable e) {
        // The composite is drained before the flag check, so every error, even a late one that
        // only gets reported, drains the remaining sources.
        this.composite.drain();
        if (this.done.compareAndSet(false, true)) {
            this.downstream.onError(e);
        } else {
            ErrorReportingObserver.reportError(e);
        }
    }

    @Override
    public void onComplete() {
        if (this.decrementAndGet() == 0 && this.done.compareAndSet(false, true)) {
            this.downstream.onComplete();
        }
    }
}
