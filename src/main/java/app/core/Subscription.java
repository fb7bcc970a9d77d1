package app.core;


public interface Subscription {
    default void onNext2(Object a0) { }
    default void onError2(Throwable a0) { }
    default void onComplete2() { }
    default Object dispatchEntry(int a0, Object... a1) { return null; }
    default Object dispatch80(int a0, Object... a1) { return null; }
    default void onSubscribe(Subscription a0) { }
    default void request(long a0) { }
    default void cancel() { }
    default void drain() { }
    default boolean isCancelled2() { return false; }
    default Object invoke(int a0, Object... a1) { return null; }
}
