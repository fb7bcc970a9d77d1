package app.core;

/** Receives a stream's signals: the subscription first, then values, then an error or completion. */
public interface StreamSubscriber<T> {
    void onSubscribe(Drainable d);

    void onNext(T value);

    void onStreamError(Throwable e);

    void onComplete();
}
