package app.core;


public interface ThrowingPredicate<T> {
    default boolean test(T a0) { return false; }
    default Object dispatch(int a0, Object... a1) { return null; }
}
