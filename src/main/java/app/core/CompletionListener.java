package app.core;


public interface CompletionListener extends DispatchCallback {
    default void release() { }
    default boolean isReleased() { return false; }
    default <R> R execute() { return null; }
}
