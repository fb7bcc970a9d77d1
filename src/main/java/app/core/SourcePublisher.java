package app.core;


public interface SourcePublisher<T> {
    default <R> R subscribe(Object a0) { return null; }
}
