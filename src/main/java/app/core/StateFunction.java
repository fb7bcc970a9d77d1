package app.core;


public interface StateFunction<T, U, V> {
}
