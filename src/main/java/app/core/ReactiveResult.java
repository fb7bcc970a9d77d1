package app.core;


public class ReactiveResult<T> {
}
