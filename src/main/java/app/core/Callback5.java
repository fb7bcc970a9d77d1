/*
 * Declares callbacks for a result, an error, completion and attaching disposables, plus a
 * cancellation query and a selector-based dispatch hook.
 */
package app.core;

public interface Callback5<T> {
    void onSuccess(T t);

    void onError(Throwable th);

    void onComplete();

    void onCancelable(Cancellable2 disposable);

    void onDrainable(Drainable disposable);

    boolean isCancelled2();

    Object dispatch80(int i, Object... objArr);
}
