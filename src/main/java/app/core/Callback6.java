package app.core;

/**
 * Receives either a result or a failure.
 */
public interface Callback6<R> {
    Object dispatch(int what, Object... extra);

    /**
     * Called with the result.
     * @param value the result
     */
    void onSuccess(R value);

    /**
     * Called with the failure.
     * @param error the failure
     */
    void onFailure(Throwable error);

}
