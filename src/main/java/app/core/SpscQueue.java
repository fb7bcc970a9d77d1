package app.core;


public interface SpscQueue<T> {
    default boolean offerPair(Object a0, Object a1) { return false; }
    default <R> R peek() { return null; }
    default <R> R clear() { return null; }
    default <R> R poll() { return null; }
}
