package app.core;


public interface ThrowingPredicate<T> {
    default boolean test(T a0) throws Exception { return false; }
    default Object dispatch(int a0, Object... a1) { return null; }
}
