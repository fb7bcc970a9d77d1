package app.core;


public interface ValuePredicate<T> {
    default boolean test(Object a0) { return false; }
}
