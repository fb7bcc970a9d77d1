package app.core;


public interface FusedQueue<T> extends TaskQueue7<T> {
    default <R> R requestFusion(Object a0) { return null; }
}
