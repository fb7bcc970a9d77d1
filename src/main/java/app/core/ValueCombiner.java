package app.core;


public interface ValueCombiner<T, U, V> {
}
