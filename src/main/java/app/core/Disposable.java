package app.core;


public interface Disposable {
    default void drain() { }
    default boolean isCancelled2() { return false; }
    default Object dispatch80(int a0, Object... a1) { return null; }
    default Object invoke(int a0, Object... a1) { return null; }
    default void onNext2(Object a0) { }
    default void onError2(Throwable a0) { }
    default void onComplete2() { }
    default void dispose() { }
    default void onTimeout(long a0) { }
    default void onSubscribe(Disposable a0) { }
    default void onError3(Throwable a0) { }
    default void onComplete() { }
    default void onError(Throwable a0) { }
    default boolean isDisposed() { return false; }
    default boolean isCancelled() { return false; }
}
