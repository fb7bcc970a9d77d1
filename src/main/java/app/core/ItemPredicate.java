package app.core;


public interface ItemPredicate<T> {
    default boolean test(Object a0) { return false; }
}
