package app.core;


public interface Observer7<T> {
    default void onSubscribe(Drainable a0) { }
    default void onSuccess(T a0) { }
    default void onError3(Throwable a0) { }
    default void onComplete() { }
    default Object dispatch(int a0, Object... a1) { return null; }
}
