/*
 * Receives a stream's values, its error and its completion; onSubscribe does nothing by default.
 */
package app.core;

public interface Observer2<T> extends Dispatch80 {

    void onComplete();

    void onError(Throwable error);

    void onNext(T value);

    default void onSubscribe(Disposable disposable) {
    }
}
