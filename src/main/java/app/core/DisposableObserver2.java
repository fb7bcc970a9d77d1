package app.core;


public interface DisposableObserver2<T> {
}
