package app.core;


public interface FlowObserver<T> {
    default Object invoke(int a0, Object... a1) { return null; }
    default <R> R onError(Object a0) { return null; }
    default <R> R onComplete() { return null; }
    default <R> R onSubscribe(Object a0) { return null; }
    default <R> R onNext(Object a0) { return null; }
}
