package app.core;


public interface ReplayNode {
    default boolean isCancelled() { return false; }
    default boolean tryAdd(Object a0) { return false; }
    default boolean removeSubscriber(Object a0) { return false; }
    default <R> R drain() { return null; }
}
