package app.core;


public interface CombineSubscriber<T, U> {
}
