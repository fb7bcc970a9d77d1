package app.core;


public interface PendingQueue {
    default <R> R clear() { return null; }
}
