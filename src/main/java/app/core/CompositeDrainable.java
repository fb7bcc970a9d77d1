package app.core;


public interface CompositeDrainable {
    default <R> R onComplete() { return null; }
    default <R> R onNext(Object a0) { return null; }
}
