package app.core;


public interface CombineFunction<T, U, V> {
    default <R> R apply(Object a0, Object a1) { return null; }
}
