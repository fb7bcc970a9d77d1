package app.core;


public interface ParentSubscriber<T, U> {
}
