package app.core;


public interface CombineSubscriber<T, U> extends Observer3<T> {
}
