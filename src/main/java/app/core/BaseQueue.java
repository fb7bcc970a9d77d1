package app.core;


public interface BaseQueue extends TaskQueue7 {
    default boolean offer(Object a0) { return false; }
    default boolean isEmpty() { return false; }
}
