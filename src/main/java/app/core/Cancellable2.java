package app.core;


public interface Cancellable2 {
    default boolean cancel() { return false; }
}
