package app.core;

/** Hands an observable's signals on to a subscriber (from-observable without backpressure): it asks the source for everything, cancelling cancels the source. */
public final class ObservableToSubscriber<T> implements Observer3<T>, Drainable {
    final Subscriber2<? super T> downstream;
    SubscriptionHandle2 upstream;
    volatile boolean cancelled;

    public ObservableToSubscriber(Subscriber2<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 s) {
        upstream = s;
        downstream.onSubscribe(this);
        s.request(Long.MAX_VALUE);
    }

    @Override
    public void onSubscribe(Subscription s) {
        onSubscribe((SubscriptionHandle2) s);
    }

    @Override
    public void onNext(T t) {
        downstream.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError3(e);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void drain() {
        cancelled = true;
        if (upstream != null) {
            upstream.cancel();
        }
    }

    @Override
    public boolean isCancelled2() {
        return cancelled;
    }
}
