package app.core;


public interface OuterSubscriber<T, U> {
}
