/*
 * Callback with start, success, failure and finish hooks; all but onFinish receive the
 * ObserverSlot2.
 */
package app.core;

public interface ResultCallback5<T> {
    public void onStart(ObserverSlot2<T> slot);

    public void onSuccess(ObserverSlot2<T> slot, T result);

    public void onFailure(ObserverSlot2<T> slot, Throwable error);

    public Object dispatch(int index, Object... args);

    public void onFinish();
}
