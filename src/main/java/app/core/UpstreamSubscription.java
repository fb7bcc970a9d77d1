package app.core;


public interface UpstreamSubscription {
    default void onNext2(Object a0) { }
    default void onError2(Throwable a0) { }
    default void onComplete2() { }
    default Object dispatch80(int a0, Object... a1) { return null; }
    default boolean cancel() { return false; }
    default <R> R request(Object a0) { return null; }
}
