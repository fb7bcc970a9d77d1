package app.core;


public interface FusedQueue<T> {
    default <R> R requestFusion(Object a0) { return null; }
}
