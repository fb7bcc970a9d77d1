package app.core;


public interface IndexLookup<T> {
    default <R> R requestFusion(Object a0) { return null; }
    default <R> R complete(Object a0) { return null; }
    default <R> R subscribe(Object a0) { return null; }
    default <R> R connect(Object a0) { return null; }
    default <R> R poll() { return null; }
    default <R> R requestFusionMode(Object a0) { return null; }
    default <R> R clear() { return null; }
    default boolean isEmpty() { return false; }
}
