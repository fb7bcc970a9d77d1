package app.core;

/**
 * Receives a stream's signals: the subscription first, then values, then an error or
 * completion. Implementers write either form of each signal (onNext2 or onNext, ...);
 * each form hands on to the other.
 */
public interface Observer3<T> extends Dispatch80 {
    default void onSubscribe(SubscriptionHandle2 s) {
        if (s instanceof Subscription) {
            onSubscribe((Subscription) s);
        }
    }

    // the form the subscribers that take a Subscription implement
    default void onSubscribe(Subscription s) {
    }

    default void onNext2(T t) {
        onNext(t);
    }

    default void onNext(T t) {
        onNext2(t);
    }

    default void onError2(Throwable e) {
        onError(e);
    }

    default void onError(Throwable e) {
        onError2(e);
    }

    default void onError3(Throwable e) {
        onError2(e);
    }

    /** A single value that ends the stream. */
    default void onSuccess(T t) {
        onNext2(t);
        onComplete2();
    }

    default void onComplete2() {
        onComplete();
    }

    default void onComplete() {
        onComplete2();
    }

    default void onSubscribe2(SubscriptionHandle2 s) {
        onSubscribe(s);
    }
}
