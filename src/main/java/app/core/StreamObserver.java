package app.core;


public interface StreamObserver<T> extends Observer3<T> {
    default void onSubscribe(Drainable a0) { }
    default void onNext(Object a0) { }
    default void onError3(Throwable a0) { }
    default void onComplete() { }
    default void drain() { }
    default boolean isCancelled2() { return false; }
}
