package app.core;


public interface Releasable {
    default void release() { }
    default boolean isReleased() { return false; }
    default Object dispatch(int a0, Object... a1) { return null; }
    default void onError(Throwable a0) { }
    default void onSubscribe(SubscriptionHandle2 a0) { }
    default void onComplete() { }
    default void dispose() { }
    default boolean isDisposed() { return false; }
    default Object invoke(int a0, Object... a1) { return null; }
}
