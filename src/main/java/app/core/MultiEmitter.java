package app.core;


public class MultiEmitter<T> {
    public <R> R onError(Object a0) { return null; }
}
