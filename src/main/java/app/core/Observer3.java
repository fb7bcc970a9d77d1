package app.core;


public interface Observer3<T> {
    default void onError2(Throwable a0) { }
    default void onComplete2() { }
    default void onNext2(T a0) { }
    default void onSubscribe(SubscriptionHandle2 a0) { }
    default boolean isCancelled() { return false; }
    default boolean getDone() { return false; }
    default Throwable error() { return null; }
    default int leave(int a0) { return 0; }
    default long getRequested() { return 0; }
    default Object dispatch80(int a0, Object... a1) { return null; }
    default void onComplete() { }
    default T poll() { return null; }
    default void cancel() { }
    default void drain() { }
    default void onNext(T a0) { }
    default void clear() { }
    default boolean isEmpty() { return false; }
    default boolean offer(T a0) { return false; }
    default boolean offer(T a0, T a1) { return false; }
    default int requestFusion(int a0) { return 0; }
    default Object invokeDispatch(int a0, Object... a1) { return null; }
    default void onError(Throwable a0) { }
    default boolean tryEmit(Observer3 a0, Object a1) { return false; }
    default void subscribeActual(Observer3<? super T> a0) { }
    default void onSubscribe2(SubscriptionHandle2 a0) { }
    default Object dispatchCall(int a0, Object... a1) { return null; }
    default boolean isDisposed() { return false; }
    default void onSuccess(Object a0) { }
    default Object dispatchAny(int a0, Object... a1) { return null; }
    default void dispose() { }
    default void cancel2() { }
}
