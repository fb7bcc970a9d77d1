/*
 * A contract for receiving inner values, inner errors and completion, plus a generic dispatch
 * entry point.
 */
package app.core;

public interface ValueSubscriber<T> {
    public void innerNext(T value);

    public void onComplete();

    public Object dispatch(int code, Object ... args);

    public void innerError(Throwable error);
}
