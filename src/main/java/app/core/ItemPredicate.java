package app.core;


public interface ItemPredicate<T> extends Predicate<T> {
}
