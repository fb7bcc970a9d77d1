package app.core;


public interface Broadcaster<T> extends Dispatch80, IndexLookup<T>, TaskQueue7<T>, Drainable {
    default void drain() { }
    default boolean isCancelled2() { return false; }
    default boolean areEqual(T a0, T a1) { return false; }
    default int requestFusion(int mode) { return 0; }
    default <R> R lookupIndex(Object a0) { return null; }
    default <R> R requestUpstreamFusion(Object a0) { return null; }
    default <R> R negotiateFusion(Object a0) { return null; }
}
