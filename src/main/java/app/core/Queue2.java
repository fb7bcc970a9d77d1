package app.core;


public interface Queue2<T> {
    default void clear() { }
    default boolean isEmpty() { return false; }
    default boolean offer(T a0) { return false; }
    default T poll() { return null; }
    default boolean offerPair(T a0, T a1) { return false; }
    default boolean offerBoth(T a0, T a1) { return false; }
    default Object invoke(int a0, Object... a1) { return null; }
    default Object dispatch2(int a0, Object... a1) { return null; }
}
