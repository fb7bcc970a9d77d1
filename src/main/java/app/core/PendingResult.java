package app.core;


public interface PendingResult {
    default void onSuccess(Object a0) { }
    default void onError(Throwable a0) { }
    default void onSubscribe(Drainable a0) { }
    default Object dispatch(int a0, Object... a1) { return null; }
}
