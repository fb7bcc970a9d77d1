/*
 * Declares a callback taking a success value, an error, a Drainable or a cancellable handle, and
 * reporting disposal.
 */
package app.core;

public interface ResultCallback10<T> {
    void onDrain(Drainable results);

    void onError2(Throwable e);

    void onSubscribe(Cancellable2 d);

    void onSuccess(T t);

    boolean isDisposed();

    Object dispatch(int i, Object... args);
}
