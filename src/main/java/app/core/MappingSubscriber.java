package app.core;


public interface MappingSubscriber<T, U> {
}
