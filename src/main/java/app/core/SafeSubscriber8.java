package app.core;


public interface SafeSubscriber8<T> {
}
