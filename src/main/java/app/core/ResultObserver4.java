/*
 * Callback contract for subscription, a value, an error or completion. invoke returns null by
 * default.
 */
package app.core;

public interface ResultObserver4<T> {
    void onSubscribe(Drainable disposable);

    void onSuccess(T value);

    void onError(Throwable error);

    void onComplete();

    default Object invoke(int id, Object... args) {
        return null;
    }
}
