package app.core;


public interface SourceProcessor<T> {
}
