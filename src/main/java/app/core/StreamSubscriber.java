package app.core;


public interface StreamSubscriber<T> {
    default void onStreamError(Throwable a0) { }
}
