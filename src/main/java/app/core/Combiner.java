package app.core;


public interface Combiner<T, U, V> {
}
