package app.core;


public interface ItemPredicate<T> extends Predicate {
    default boolean test(Object a0) { return false; }
}
