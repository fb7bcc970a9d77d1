package app.core;


public interface ValuePredicate<T> {
}
