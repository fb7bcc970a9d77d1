package app.core;

public interface TypedFunction<T> {
}
