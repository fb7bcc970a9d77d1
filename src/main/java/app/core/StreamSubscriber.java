package app.core;


public interface StreamSubscriber<T> {
    default void onStreamError(Throwable a0) { }
    default <R> R onSubscribe(Object a0) { return null; }
    default <R> R onNext(Object a0) { return null; }
    default <R> R onComplete() { return null; }
}
