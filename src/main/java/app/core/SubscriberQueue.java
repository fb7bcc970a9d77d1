package app.core;


public interface SubscriberQueue<T> {
    default boolean cancelHandler(Object a0) { return false; }
    default <R> R drain() { return null; }
}
