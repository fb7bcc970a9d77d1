package app.core;


public interface Subscriber4<T> {
    default void onError3(Throwable a0) { }
    default void complete() { }
    default Object dispatch(int a0, Object... a1) { return null; }
    default <R> R onError(Object a0) { return null; }
    default <R> R onNext(Object a0) { return null; }
    default <R> R onComplete() { return null; }
    default <R> R deliver(Object a0) { return null; }
}
