package app.core;


public interface DrainQueue<T> {
}
