package app.core;


public interface SourcePublisher<T> extends Publisher {
    default <R> R subscribe(Object a0) { return null; }
}
