package app.core;


public interface ReplayObserver<T> {
}
