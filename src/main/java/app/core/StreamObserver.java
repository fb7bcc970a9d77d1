package app.core;


public interface StreamObserver<T> extends Observer3<T> {
    default void onSubscribe(Drainable a0) { }
    // a handle that can only be cancelled reaches the Drainable form when it is one
    default void onSubscribe(Cancellable c) {
        if (c instanceof Drainable) {
            onSubscribe((Drainable) c);
        }
    }
    default void onError3(Throwable a0) { }
    default void onComplete() { }
    default void drain() { }
    default boolean isCancelled2() { return false; }
}
