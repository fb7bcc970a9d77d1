package app.core;


public interface StateFunction<T, U, V> extends ThrowingBiFunction2<T, U, V> {
}
