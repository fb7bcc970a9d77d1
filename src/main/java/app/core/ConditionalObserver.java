package app.core;


public interface ConditionalObserver<T> {
}
