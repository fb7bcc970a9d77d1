package app.core;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The main observer of a single that ends early when another source signals (take-until): a value
 * or the completion of the other source fails the single with a CancellationException.
 */
public class ZipObserver<T, U> extends AtomicReference<Object> implements Drainable, ResultCallback11<T> {
    public final ResultCallback11<? super T> downstream;
    public final OtherSubscriber inner = new OtherSubscriber();

    public ZipObserver(ResultCallback11<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Drainable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onSuccess(T value) {
        SubscriptionHelper.cancel(inner);
        if (getAndSet(DisposableHelper.DISPOSED) != DisposableHelper.DISPOSED) {
            downstream.onSuccess(value);
        }
    }

    @Override
    public void onError(Throwable e) {
        SubscriptionHelper.cancel(inner);
        if (get() != DisposableHelper.DISPOSED && getAndSet(DisposableHelper.DISPOSED) != DisposableHelper.DISPOSED) {
            downstream.onError(e);
        } else {
            ErrorReportingObserver.reportError(e);
        }
    }

    void otherError(Throwable e) {
        Object current = get();
        if (current != DisposableHelper.DISPOSED) {
            current = getAndSet(DisposableHelper.DISPOSED);
            if (current != DisposableHelper.DISPOSED) {
                DisposableHelper.dispose(current);
                downstream.onError(e);
                return;
            }
        }
        ErrorReportingObserver.reportError(e);
    }

    @Override
    public void drain() {
        DisposableHelper.dispose(this);
        SubscriptionHelper.cancel(inner);
    }

    @Override
    public boolean isCancelled2() {
        return get() == DisposableHelper.DISPOSED;
    }

    /** Subscribes to the other source: its first value or its completion ends the main single. */
    public final class OtherSubscriber extends AtomicReference<Object> implements Observer3<U> {
        @Override
        public void onSubscribe(SubscriptionHandle2 s) {
            if (SubscriptionHelper.setOnce(this, s)) {
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext2(U t) {
            if (SubscriptionHelper.cancel(this)) {
                otherError(new CancellationException());
            }
        }

        @Override
        public void onError2(Throwable e) {
            otherError(e);
        }

        @Override
        public void onComplete2() {
            if (get() != SubscriptionHelper.CANCELLED) {
                lazySet(SubscriptionHelper.CANCELLED);
                otherError(new CancellationException());
            }
        }
    }
}
