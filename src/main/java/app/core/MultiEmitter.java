package app.core;


public interface MultiEmitter<T> {
}
