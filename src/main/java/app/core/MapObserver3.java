package app.core;

import java.util.Objects;

/** Hands each value through the mapper to the downstream; a mapper failure cancels the upstream and ends with the error. */
public final class MapObserver3<T, U> implements Observer3<T>, SubscriptionHandle2 {
    public final Observer3<? super U> downstream;
    public final ThrowingFunction3<? super T, ? extends U> mapper;
    public SubscriptionHandle2 upstream;
    public boolean done;

    public MapObserver3(Observer3<? super U> downstream, ThrowingFunction3<? super T, ? extends U> mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 s) {
        if (SubscriptionHelper.validate(upstream, s)) {
            upstream = s;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }
        U v;
        try {
            v = Objects.requireNonNull(mapper.apply(t));
        } catch (Throwable e) {
            TaggedPair.throwIfFatal(e);
            upstream.cancel();
            onError(e);
            return;
        }
        downstream.onNext(v);
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            ErrorReportingObserver.reportError(t);
            return;
        }
        done = true;
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        downstream.onComplete();
    }

    @Override
    public void request(long n) {
        upstream.request(n);
    }

    @Override
    public void cancel() {
        upstream.cancel();
    }
}
