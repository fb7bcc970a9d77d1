/*
 * Observer callbacks whose defaults send onError to onError3 and a long onNext to onNext(T).
 */
package app.core;

public interface Observer<T> {
    /**
     * Boxes the long and casts it to T unchecked.
     */
    @SuppressWarnings("unchecked")
    default void onNext(long value) {
        onNext((T) Long.valueOf(value));
    }

    default Object dispatch(int id, Object... args) {
        return null;
    }

    default void onError(Throwable error) {
        onError3(error);
    }

    void onSubscribe(Disposable d);

    void onNext(T t);

    void onError3(Throwable error);

    void onComplete();
}
