/*
 * Callback contract for a stream consumer: start, items and errors receive the PrefetchSubscriber,
 * and completion takes nothing.
 */
package app.core;

public interface StreamListener2<T> {

    public Object dispatch(int selector, Object... args);

    void onStart(PrefetchSubscriber<T> xSubscriber);

    void onNext(PrefetchSubscriber<T> xSubscriber, T item);

    void onError(PrefetchSubscriber<T> xSubscriber, Throwable t);

    void onCompleted();

}
