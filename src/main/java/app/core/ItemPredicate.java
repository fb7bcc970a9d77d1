package app.core;


public interface ItemPredicate<T> {
}
