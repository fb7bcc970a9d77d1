package app.core;


public interface Broadcaster<T> {
    default void drain() { }
    default boolean matches(T a0, T a1) { return false; }
    default boolean isCancelled2() { return false; }
    default int requestFusion(int a0) { return 0; }
    default Object dispatch80(int a0, Object... a1) { return null; }
    default boolean areEqual(Object a0, Object a1) { return false; }
    default boolean offer(Object a0) { return false; }
    default boolean isEmpty() { return false; }
    default void clear() { }
    default Object invoke(int a0, Object... a1) { return null; }
    default <R> R lookupIndex(Object a0) { return null; }
    default <R> R requestUpstreamFusion(Object a0) { return null; }
    default <R> R negotiateFusion(Object a0) { return null; }
}
