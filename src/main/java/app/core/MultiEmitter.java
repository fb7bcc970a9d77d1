package app.core;


public interface MultiEmitter<T> {
    default <R> R onError(Object a0) { return null; }
}
