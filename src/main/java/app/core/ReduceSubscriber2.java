package app.core;

// Folds every value into one with the combiner and hands the result on when the source completes (reduce).
public class ReduceSubscriber2<T> implements Subscriber3<T>, Subscription {
    public final Subscriber3<? super T> downstream;
    public final ThrowingBiFunction2<T, T, T> combiner;
    public SubscriptionHandle2 upstream;
    public T value;
    public boolean done;

    public ReduceSubscriber2(Subscriber3<? super T> downstream, ThrowingBiFunction2<T, T, T> combiner) {
        this.downstream = downstream;
        this.combiner = combiner;
    }

    @Override
    public void onSubscribe(Subscription s) {
        upstream = s;
        downstream.onSubscribe(this);
        s.request(Long.MAX_VALUE);
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }
        try {
            value = value == null ? t : combiner.apply(value, t);
        } catch (Throwable e) {
            upstream.cancel();
            onError(e);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (done) {
            return;
        }
        done = true;
        value = null;
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        T v = value;
        value = null;
        if (v != null) {
            downstream.onNext(v);
        }
        downstream.onComplete();
    }

    @Override
    public void request(long n) {
    }

    @Override
    public void cancel() {
        upstream.cancel();
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return null;
    }
}
