package app.core;


public interface FusedQueue<T> extends TaskQueue7<T> {
    default <R> R requestFusion(Object a0) { return null; }

    // the fusion mode granted for the one asked (0: none)
    default int requestFusion(int mode) { return 0; }
}
