package app.core;


public interface Subject2<T> {
    default boolean remove(Object a0) { return false; }
    default <R> R onNext(Object a0) { return null; }
    default <R> R onError(Object a0) { return null; }
    default <R> R onComplete() { return null; }
}
