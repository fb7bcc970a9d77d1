package app.core;


public interface DisposableSource {
    default boolean isDisposed() { return false; }
}
