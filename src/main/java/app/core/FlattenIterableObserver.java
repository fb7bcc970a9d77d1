package app.core;

import java.util.Iterator;

/** Maps a maybe's value to an iterable and hands its items on to an observer (flatten as observable); cancelling stops the items. */
public final class FlattenIterableObserver<T, R> implements ResultObserver4<T>, SubscriptionHandle2 {
    final Observer3<? super R> downstream;
    final ThrowingFunction3<? super T, ? extends Iterable<? extends R>> mapper;
    Drainable upstream;
    volatile boolean cancelled;

    public FlattenIterableObserver(Observer3<? super R> downstream, ThrowingFunction3<? super T, ? extends Iterable<? extends R>> mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
    }

    @Override
    public void onSubscribe(Drainable d) {
        upstream = d;
        downstream.onSubscribe(this);
    }

    @Override
    public void onSuccess(T value) {
        Iterator<? extends R> it;
        boolean has;
        try {
            it = mapper.apply(value).iterator();
            has = it.hasNext();
        } catch (Throwable ex) {
            downstream.onError(ex);
            return;
        }
        while (has && !cancelled) {
            R v;
            try {
                v = it.next();
            } catch (Throwable ex) {
                downstream.onError(ex);
                return;
            }
            downstream.onNext(v);
            if (cancelled) {
                return;
            }
            try {
                has = it.hasNext();
            } catch (Throwable ex) {
                downstream.onError(ex);
                return;
            }
        }
        if (!cancelled) {
            downstream.onComplete();
        }
    }

    @Override
    public void onError(Throwable error) {
        downstream.onError(error);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void request(long amount) {
    }

    @Override
    public void cancel() {
        cancelled = true;
        if (upstream != null) {
            upstream.drain();
        }
    }
}
