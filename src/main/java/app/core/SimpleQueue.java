package app.core;

public interface SimpleQueue<T> {
}
