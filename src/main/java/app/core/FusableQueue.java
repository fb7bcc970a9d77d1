package app.core;


public interface FusableQueue<T> {
    default <R> R requestFusion(Object a0) { return null; }
}
