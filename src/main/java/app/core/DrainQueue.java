package app.core;


public interface DrainQueue<T> {
    default <R> R poll() { return null; }
}
