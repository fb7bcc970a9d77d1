package app.core;

// Subscribes to the fallback source for a timed-out stream: each signal goes to the
// arbiter, tagged with this subscription, so that it reaches the same downstream.
public final class FullArbiterSubscriber<T> implements Subscriber2<T> {
    public final BufferedSubscriber<T> arbiter;
    public Drainable upstream;

    public FullArbiterSubscriber(BufferedSubscriber<T> arbiter) {
        this.arbiter = arbiter;
    }

    @Override
    public void onSubscribe(Drainable s) {
        upstream = s;
        arbiter.offerSubscription(s);
    }

    @Override
    public void onNext(T t) {
        arbiter.offerValue(t, upstream);
    }

    @Override
    public void onError3(Throwable t) {
        arbiter.offerError(t, upstream);
    }

    @Override
    public void onComplete() {
        arbiter.onComplete(upstream);
    }
}
