package app.core;

/**
 * Callback that is invoked when an error has happened.
 */
public interface ErrorCallback {

    /**
     * @param error {@link Throwable}
     */
    void onError(Throwable error);

    Object dispatch(int selector, Object... args);
}
