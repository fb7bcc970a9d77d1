package app.core;


public interface SafeSubscriber8<T> extends Drainable {
    default <R> R onError(Object a0) { return null; }
}
