package app.core;

import java.util.Set;

/**
 * Forwards its events to a {@link SubscriptionObserver}; on each item it
 * emits the value that observer holds.
 */
public final class ForwardingObserver2<T> implements Subscriber2<Object> {

    public final SubscriptionObserver<T> subscriber;

    public ForwardingObserver2(SubscriptionObserver<T> observer) {
        this.subscriber = observer;
    }

    /**
     * Returns a set with the bytes and all elements of {@code other}.
     */
    public static final Set union(byte[] bytes, Iterable other) {
        Set result = ByteArrayExtensions.toMutableSet(bytes);
        CollectionExtensions.addAll(result, other);
        return result;
    }

    /**
     * Returns the progression from {@code from} down to {@code to} with step -1.
     */
    public static final StepProgression downTo(int from, int to) {
        return StepProgression.FACTORY.fromClosedRange(from, to, -1);
    }

    @Override
    public void onSubscribe(Drainable d) {
        DisposableHelper.set(subscriber.disposable, d);
    }

    @Override
    public void onNext(Object value) {
        SubscriptionObserver<T> s = this.subscriber;

        T item = s.getAndSet(null);

        if (item != null) {
            s.downstream.onNext(item);
        }
    }

    @Override
    public void onError3(Throwable e) {
        SubscriptionObserver<T> s = subscriber;
        s.upstream.drain();
        s.downstream.onError3(e);
    }

    @Override
    public void onComplete() {
        SubscriptionObserver<T> s = subscriber;
        s.upstream.drain();
        s.downstream.onComplete();
    }
}
