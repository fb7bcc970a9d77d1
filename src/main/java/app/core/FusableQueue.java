package app.core;


public interface FusableQueue<T> extends TaskQueue7<T> {
    default <R> R requestFusion(Object a0) { return null; }
}
