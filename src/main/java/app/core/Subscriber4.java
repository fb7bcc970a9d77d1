package app.core;


public interface Subscriber4<T> {
    default void onError3(Throwable a0) { }
    default void complete() { }
    default Object dispatch(int a0, Object... a1) { return null; }
}
