package app.core;


public interface SafeSubscriber8<T> {
    default <R> R onError(Object a0) { return null; }
}
