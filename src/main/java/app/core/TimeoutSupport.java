package app.core;

/** The timeout operator's side that its timeout watchers report to: a timeout for an index, or the watcher's error. */
public interface TimeoutSupport {
    void onTimeout(long index);

    void onError(Throwable error);

    default Object dispatch(int id, Object... args) {
        return null;
    }
}
