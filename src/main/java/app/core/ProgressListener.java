/*
 * Callbacks for a task's start with its total, byte progress, completion, errors and a retry
 * decision, plus a generic invoke.
 */
package app.core;

public interface ProgressListener {
    Object invoke(int arg, Object... args);

    void onComplete();

    void onError(Exception exception);

    void onFailure(Exception exception);

    void onProgress(ByteSumReader byteSumReader, long progress, long total);

    void onStart(long total);

    boolean shouldRetry(Exception exception);
}
