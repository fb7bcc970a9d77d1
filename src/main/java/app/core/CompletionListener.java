package app.core;


public interface CompletionListener {
    default void release() { }
    default boolean isReleased() { return false; }
    default Object dispatch(int a0, Object... a1) { return null; }
}
