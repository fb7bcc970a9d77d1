package app.core;


public interface FusedQueue<T> {
}
