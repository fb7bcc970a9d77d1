package app.core;


public interface ObservableFunction {
    default void onError(Throwable a0) { }
    default void onComplete() { }
    default void onSubscribe(Drainable a0) { }
    default Object dispatch(int a0, Object... a1) { return null; }
}
