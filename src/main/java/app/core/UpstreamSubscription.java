package app.core;


public interface UpstreamSubscription extends Dispatch80 {
    default void onNext2(Object a0) { }
    default void onError2(Throwable a0) { }
    default void onComplete2() { }
    default boolean cancel() { return false; }
    default <R> R request(Object a0) { return null; }
}
