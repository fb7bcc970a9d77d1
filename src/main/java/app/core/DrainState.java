package app.core;


public interface DrainState {
    default boolean isCancelled() { return false; }
    default <R> R getError() { return null; }
}
