package app.core;


public interface Function<T, U> {
    default Object apply(Object a0) { return null; }
    default Object invoke(int a0, Object... a1) { return null; }
    default Object dispatch(int a0, Object... a1) { return null; }
}
