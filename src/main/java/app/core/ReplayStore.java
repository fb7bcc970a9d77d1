package app.core;


public interface ReplayStore<T> {
    default void putLast(Object a0) { }
    default Object invoke(int a0, Object... a1) { return null; }
    default <R> R terminate() { return null; }
}
