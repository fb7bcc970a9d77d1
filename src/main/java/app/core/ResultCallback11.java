/*
 * Callback for a success or an error result; onError3 forwards to onError.
 */
package app.core;

public interface ResultCallback11<T> extends Dispatch80 {

    void onError(Throwable th);

    void onSubscribe(Drainable drainable);

    void onSuccess(T t);

    default void onError3(Throwable th) {
        onError(th);
    }
}
