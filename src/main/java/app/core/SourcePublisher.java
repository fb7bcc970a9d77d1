package app.core;


public interface SourcePublisher<T> {
}
