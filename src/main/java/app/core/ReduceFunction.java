package app.core;


public interface ReduceFunction<T, U, V> {
}
