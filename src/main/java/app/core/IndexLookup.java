package app.core;


public interface IndexLookup<T> extends FusedQueue<T>, TaskQueue7<T> {
    default <R> R complete(Object a0) { return null; }
    default <R> R subscribe(Object a0) { return null; }
    default <R> R connect(Object a0) { return null; }
    default <R> R requestFusionMode(Object a0) { return null; }
}
