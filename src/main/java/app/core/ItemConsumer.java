package app.core;


public interface ItemConsumer<T> {
    default void onError(Throwable a0) { }
    default void onComplete() { }
    default void onNext(Object a0) { }
    default boolean isDisposed() { return false; }
    default boolean hasObservers() { return false; }
    default void onSubscribeWith(Drainable a0) { }
    default boolean hasComplete() { return false; }
    default boolean offer(Object a0) { return false; }
    default void subscribeActual(Subscriber2<? super Object> a0) { }
}
