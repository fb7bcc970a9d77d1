package app.core;


public interface SpscQueue<T> {
}
