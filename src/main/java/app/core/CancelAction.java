/*
 * Declares a cancel step that may throw, plus a keyed invoke hook.
 */
package app.core;

public interface CancelAction {
    void cancel() throws Exception;

    Object invoke(int b, Object... objArr);
}
