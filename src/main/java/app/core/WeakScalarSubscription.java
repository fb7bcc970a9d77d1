package app.core;

// Emits one value and completes on the first positive request (not thread-safe: the caller serializes);
// the concat-map subscribers hand a callable inner's value to their inner subscriber through it.
public final class WeakScalarSubscription<T> implements SubscriptionHandle2 {
    public final Observer3<? super T> subscriber;
    public final T value;
    public boolean once;

    public WeakScalarSubscription(T value, Observer3<? super T> subscriber) {
        this.value = value;
        this.subscriber = subscriber;
    }

    @Override
    public void request(long n) {
        if (n > 0 && !once) {
            once = true;
            subscriber.onNext2(value);
            subscriber.onComplete2();
        }
    }

    @Override
    public void cancel() {
    }
}
