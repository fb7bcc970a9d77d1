package app.core;


public interface ArraySubscription<T> {
    default <R> R start() { return null; }
}
