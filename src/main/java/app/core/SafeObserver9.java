package app.core;


public interface SafeObserver9<T, U> {
}
