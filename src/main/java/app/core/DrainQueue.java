package app.core;


public interface DrainQueue<T> {
    boolean offer(T value);

    T poll();
}
