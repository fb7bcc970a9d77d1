package app.core;


public interface LinkedItemQueue<T> {
    default boolean offer(Object a0) { return false; }
}
