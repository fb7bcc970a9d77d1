package app.core;


public interface PairPredicate<T, U> {
}
