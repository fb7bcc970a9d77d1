package app.core;


public interface Predicate2<T> {
    default <R> R extractKey(Object a0) { return null; }
    default boolean test(Object a0) { return false; }
    default <R> R apply(Object a0) { return null; }
    default <R> R invoke(Object a0) { return null; }
}
