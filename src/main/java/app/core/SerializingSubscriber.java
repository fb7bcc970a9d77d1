package app.core;


public interface SerializingSubscriber<T> {
}
