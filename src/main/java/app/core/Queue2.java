package app.core;


public interface Queue2<T> extends TaskQueue7<T> {
    default boolean offerPair(T a0, T a1) { return false; }
    default Object dispatch(int a0, Object... a1) { return null; }
    default boolean offerBoth(T a0, T a1) { return false; }
    default Object invoke(int a0, Object... a1) { return null; }
    default Object dispatch2(int a0, Object... a1) { return null; }
}
