package app.core;


public interface ReactiveResult<T> {
}
