package app.core;


public interface Condition<T> {
    default boolean test(Object a0) { return false; }
    default Object invoke(int a0, Object... a1) { return null; }
}
