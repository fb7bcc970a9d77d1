package app.core;


public interface UnicastWindow<T> {
    static <R> R createWithCapacity(Object a0) { return null; }
    default <R> R onNext(Object a0) { return null; }
    default <R> R onError(Object a0) { return null; }
    default <R> R onComplete() { return null; }
}
