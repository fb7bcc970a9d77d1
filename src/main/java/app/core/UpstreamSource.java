package app.core;


public interface UpstreamSource<T> extends Publisher<T> {
    default <R> R close() { return null; }
    default <R> R read(Object a0, Object a1) { return null; }
    default <R> R timeout() { return null; }
}
