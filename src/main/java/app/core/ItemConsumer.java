package app.core;

/**
 * A processor: a Subscriber2 that also hands what it receives on to its own subscribers;
 * offer replays one queued signal (Notification2) and answers true when that signal ended
 * the stream, so a queue's forEachTo stops there.
 */
public interface ItemConsumer<T> extends Subscriber2<T> {
    void subscribe(Subscriber2<? super T> subscriber);
    Throwable getError();
    boolean hasComplete();
    boolean isDisposed();
    boolean hasObservers();
    void onSubscribeWith(Drainable upstream);
    boolean offer(Object notification);

    @Override
    default void onSubscribe(Drainable upstream) {
        onSubscribeWith(upstream);
    }

    @Override
    default void onError3(Throwable error) {
        onError(error);
    }
}
