package app.core;


public interface PairPredicate<T, U> {
    default boolean test(Object a0, Object a1) { return false; }
    default Object dispatchCall(int a0, Object... a1) { return null; }
}
