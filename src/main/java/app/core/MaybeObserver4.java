package app.core;


public interface MaybeObserver4<T> {
}
