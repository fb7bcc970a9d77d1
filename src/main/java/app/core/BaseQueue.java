package app.core;


public interface BaseQueue {
    default boolean offer(Object a0) { return false; }
    default boolean isEmpty() { return false; }
}
