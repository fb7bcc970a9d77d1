package app.core;


public interface ValuedObservable<T> {
}
