/*
 * Callback contract for results, errors, flagged values and entries, and failures. The default
 * dispatchCallback returns null unless overridden.
 */
package app.core;

public interface ResultCallback {
    void onResult(Object result);

    void onError(Throwable error);

    void onValue(boolean flag, Object value);

    void onEntry(boolean flag, InnerObserver entry);

    void onFailure(Throwable error);

    default Object dispatchCallback(int id, Object... args) {
        return null;
    }
}
