package app.core;


public interface ResultQueue<T> {
}
