package app.core;


public interface SubscriberQueue<T> {
}
