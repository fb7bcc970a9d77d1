package app.core;


public interface ValueCombiner<T, U, V> {
    default <R> R combine(Object a0, Object a1) { return null; }
}
