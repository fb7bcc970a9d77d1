package app.core;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The timeout operator's subscriber when a fallback is given: each item starts a new timeout (the
 * first one from the first-timeout source); when a timeout fires before the next item, the source is
 * dropped and the rest of the stream comes from the fallback.
 */
public final class TimeoutFallbackSubscriber2<T, U, V> extends AtomicReference<Drainable>
        implements Subscriber2<T>, Drainable, TimeoutSupport {

    public final Subscriber2<? super T> downstream;
    public final Publisher<U> timer;
    public final ThrowingFunction3<? super T, ? extends Publisher<V>> timeoutSelector;
    public final Publisher<? extends T> fallback;
    public Drainable upstream;
    public volatile long index;
    public boolean done;
    /** The fallback's subscription, once the stream switched to it. */
    public volatile Drainable fallbackUpstream;
    public volatile boolean cancelled;

    public TimeoutFallbackSubscriber2(Subscriber2<? super T> downstream, Publisher<U> timer,
            ThrowingFunction3<? super T, ? extends Publisher<V>> timeoutSelector, Publisher<? extends T> fallback) {
        this.downstream = downstream;
        this.timer = timer;
        this.timeoutSelector = timeoutSelector;
        this.fallback = fallback;
    }

    @Override
    public void onSubscribe(Drainable d) {
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            downstream.onSubscribe(this);
            if (timer != null) {
                GuardedSubscriber4 watcher = new GuardedSubscriber4<>(this, 0L);
                if (compareAndSet(null, watcher)) {
                    timer.subscribe(watcher);
                }
            }
        }
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }
        long next = ++index;
        downstream.onNext(t);
        Drainable current = get();
        if (current != null) {
            current.drain();
        }
        Publisher<V> timeoutSource;
        try {
            timeoutSource = NullChecks.requireNonNull(timeoutSelector.apply(t), null);
        } catch (Throwable e) {
            TaggedPair.reportError(e);
            drain();
            downstream.onError3(e);
            return;
        }
        GuardedSubscriber4 watcher = new GuardedSubscriber4<>(this, next);
        if (compareAndSet(current, watcher)) {
            timeoutSource.subscribe(watcher);
        }
    }

    @Override
    public void onError3(Throwable e) {
        if (done) {
            ErrorReportingObserver.reportError(e);
            return;
        }
        done = true;
        DisposableHelper.dispose(this);
        downstream.onError3(e);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        DisposableHelper.dispose(this);
        downstream.onComplete();
    }

    @Override
    public void onTimeout(long timedOut) {
        if (timedOut != index || done) {
            return;
        }
        done = true;
        upstream.drain();
        DisposableHelper.dispose(this);
        fallback.subscribe(new FallbackSubscriber());
    }

    @Override
    public void onError(Throwable e) {
        upstream.drain();
        downstream.onError3(e);
    }

    @Override
    public void drain() {
        cancelled = true;
        if (DisposableHelper.dispose(this)) {
            upstream.drain();
        }
        Drainable d = fallbackUpstream;
        if (d != null) {
            d.drain();
        }
    }

    @Override
    public boolean isCancelled2() {
        return cancelled;
    }

    /** Hands the fallback's items to the downstream. */
    final class FallbackSubscriber implements Subscriber2<T> {
        @Override
        public void onSubscribe(Drainable d) {
            fallbackUpstream = d;
            if (cancelled) {
                d.drain();
            }
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void onError3(Throwable e) {
            downstream.onError3(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }
    }

    // both interfaces bring a dispatch default: this subscriber handles no codes of its own
    @Override
    public Object dispatch(int id, Object... args) {
        return null;
    }
}
