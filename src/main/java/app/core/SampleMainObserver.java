package app.core;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Keeps the source's latest value and hands it downstream each time the other source signals
 * (sample by another source); the other source's end also ends the stream.
 */
public final class SampleMainObserver<T> extends AtomicReference<T> implements Observer3<T>, SubscriptionHandle2 {
    public final Observer3<? super T> downstream;
    public final Observable2<?> sampler;
    public final AtomicReference<SubscriptionHandle2> other = new AtomicReference<>();
    public SubscriptionHandle2 upstream;

    public SampleMainObserver(Observer3<? super T> downstream, Observable2<?> sampler) {
        this.downstream = downstream;
        this.sampler = sampler;
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 s) {
        if (SubscriptionHelper.validate(upstream, s)) {
            upstream = s;
            downstream.onSubscribe(this);
            if (other.get() == null) {
                sampler.subscribe(new Sampler(this));
            }
        }
    }

    @Override
    public void onNext(T t) {
        lazySet(t);
    }

    @Override
    public void onError(Throwable e) {
        cancelOther();
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        cancelOther();
        downstream.onComplete();
    }

    public void emit() {
        T value = getAndSet(null);
        if (value != null) {
            downstream.onNext(value);
        }
    }

    public void cancelOther() {
        SubscriptionHandle2 s = other.getAndSet(SubscriptionHelper.CANCELLED);
        if (s != null && s != SubscriptionHelper.CANCELLED) {
            s.cancel();
        }
    }

    @Override
    public void request(long n) {
        upstream.request(n);
    }

    @Override
    public void cancel() {
        cancelOther();
        upstream.cancel();
    }

    /** Subscribes to the other source: each value samples, an error or completion ends. */
    static final class Sampler implements Observer3<Object> {
        final SampleMainObserver<?> parent;

        Sampler(SampleMainObserver<?> parent) {
            this.parent = parent;
        }

        @Override
        public void onSubscribe(SubscriptionHandle2 s) {
            if (parent.other.compareAndSet(null, s)) {
                s.request(Long.MAX_VALUE);
            } else {
                s.cancel();
            }
        }

        @Override
        public void onNext(Object t) {
            parent.emit();
        }

        @Override
        public void onError(Throwable e) {
            parent.upstream.cancel();
            parent.downstream.onError(e);
        }

        @Override
        public void onComplete() {
            parent.upstream.cancel();
            parent.downstream.onComplete();
        }
    }
}
