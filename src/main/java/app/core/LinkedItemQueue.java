package app.core;


public interface LinkedItemQueue<T> {
}
