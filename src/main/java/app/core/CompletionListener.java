package app.core;


/** Receives a completable source's signals: the resource first, then an error or completion. */
public interface CompletionListener extends Dispatch80 {
    void onSubscribe(Releasable releasable);
    void onError(Throwable error);
    void onComplete();
    default Object dispatch(int selector, Object... args) { return null; }
    default void release() { }
    default boolean isReleased() { return false; }
    default <R> R execute() { return null; }
}
