package app.core;


public interface WindowSubject<T> {
    default <R> R onError3(Object a0) { return null; }
    default <R> R onComplete() { return null; }
    default <R> R onNext(Object a0) { return null; }
}
