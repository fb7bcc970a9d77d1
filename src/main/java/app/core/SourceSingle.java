package app.core;


public interface SourceSingle<T> extends Source5<T> {
}
