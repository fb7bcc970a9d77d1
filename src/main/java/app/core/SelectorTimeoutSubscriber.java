package app.core;

import java.util.Objects;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The subscriber of TimeoutObservable4 without a fallback: the subscription (when a first indicator
 * is given) and each value start an indicator source; when the indicator signals before the next
 * value, the upstream is cancelled and a TimeoutException goes down.
 */
public final class SelectorTimeoutSubscriber<T, U, V> implements Observer3<T>, ErrorListener {
    public final Observer3<? super T> downstream;
    public final Source5<U> firstTimeoutIndicator;
    public final ThrowingFunction3<? super T, ? extends Source5<V>> itemTimeoutIndicator;
    public final AtomicReference<Drainable> timeoutTask = new AtomicReference<>();
    public final Handle handle = new Handle();
    public SubscriptionHandle2 upstream;
    public volatile boolean cancelled;
    public volatile long index;

    public SelectorTimeoutSubscriber(Observer3<? super T> downstream, Source5<U> firstTimeoutIndicator, ThrowingFunction3<? super T, ? extends Source5<V>> itemTimeoutIndicator) {
        this.downstream = downstream;
        this.firstTimeoutIndicator = firstTimeoutIndicator;
        this.itemTimeoutIndicator = itemTimeoutIndicator;
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 s) {
        if (SubscriptionHelper.validate(upstream, s)) {
            upstream = s;
            if (cancelled) {
                return;
            }
            Source5<U> p = firstTimeoutIndicator;
            if (p != null) {
                RequestingSubscriber<T, U, V> inner = new RequestingSubscriber<>(this, 0L);
                if (timeoutTask.compareAndSet(null, inner)) {
                    downstream.onSubscribe(handle);
                    p.subscribe(inner);
                }
            } else {
                downstream.onSubscribe(handle);
            }
        }
    }

    @Override
    public void onSubscribe(Subscription s) {
        onSubscribe((SubscriptionHandle2) s);
    }

    @Override
    public void onNext(T t) {
        long idx = index + 1;
        index = idx;
        downstream.onNext(t);
        Drainable d = timeoutTask.get();
        if (d != null) {
            d.drain();
        }
        Source5<V> p;
        try {
            p = Objects.requireNonNull(itemTimeoutIndicator.apply(t));
        } catch (Throwable e) {
            FatalErrors.throwIfFatal(e);
            cancel();
            downstream.onError(e);
            return;
        }
        RequestingSubscriber<T, U, V> inner = new RequestingSubscriber<>(this, idx);
        if (timeoutTask.compareAndSet(d, inner)) {
            p.subscribe(inner);
        }
    }

    // the upstream or an indicator failed
    @Override
    public void onError2(Throwable t) {
        cancel();
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        cancel();
        downstream.onComplete();
    }

    @Override
    public void onTimeout(long idx) {
        if (idx == index) {
            cancel();
            downstream.onError(new TimeoutException());
        }
    }

    public void cancel() {
        cancelled = true;
        if (upstream != null) {
            upstream.cancel();
        }
        DisposableHelper.dispose(timeoutTask);
    }

    /** The subscription handed downstream. */
    final class Handle implements SubscriptionHandle2 {
        @Override
        public void request(long n) {
            upstream.request(n);
        }

        @Override
        public void cancel() {
            SelectorTimeoutSubscriber.this.cancel();
        }
    }
}
