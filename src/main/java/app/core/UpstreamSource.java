package app.core;


public interface UpstreamSource<T> {
    default <R> R close() { return null; }
    default <R> R timeout() { return null; }
    default <R> R subscribe(Object a0) { return null; }
}
