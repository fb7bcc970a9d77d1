package app.core;

public interface ResultObserver7<T> {
    Object dispatch(int __op, Object... __args);

    void complete();

    void onError(Throwable th);

    void onNext(T t);

    void onSubscribe(ScalarSubscription5<T> scalarSubscription5);

    // the names the connections use to replay the buffer to a subscriber
    default void emitInner(ScalarSubscription5<T> subscription) {
        onSubscribe(subscription);
    }

    default void emit(ScalarSubscription5<T> subscription) {
        onSubscribe(subscription);
    }
}
