package app.core;


public interface SourceSingle<T> {
}
