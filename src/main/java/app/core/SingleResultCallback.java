package app.core;


public interface SingleResultCallback {
    default void onSubscribe(Drainable a0) { }
    default void onSuccess(Object a0) { }
    default void onError(Throwable a0) { }
}
