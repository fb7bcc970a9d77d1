package app.core;


public interface ConditionalObserver<T> {
    default <R> R onError(Object a0) { return null; }
    default boolean tryOnNext(Object a0) { return false; }
    default <R> R onComplete() { return null; }
}
