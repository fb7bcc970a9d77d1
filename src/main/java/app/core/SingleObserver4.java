package app.core;


public interface SingleObserver4<T> {
}
