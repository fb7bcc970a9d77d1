package app.core;


public interface WindowProcessor<T> {
    default <R> R onError2(Object a0) { return null; }
    default <R> R onComplete2() { return null; }
    static <R> R create(Object a0) { return null; }
    default <R> R onNext2(Object a0) { return null; }
    static <R> R createWithCapacity(Object a0) { return null; }
    default <R> R onNext(Object a0) { return null; }
}
