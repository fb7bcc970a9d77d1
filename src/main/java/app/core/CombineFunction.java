package app.core;


public interface CombineFunction<T, U, V> {
}
