package app.core;


public interface Accumulator3 {
    default <R> R combine(Object a0, Object a1) { return null; }
    default <R> R apply(Object a0, Object a1) { return null; }
    default <R> R accumulate(Object a0, Object a1) { return null; }
    default <R> R put(Object a0, Object a1) { return null; }
}
