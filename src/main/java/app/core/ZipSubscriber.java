package app.core;


public interface ZipSubscriber<T> {
}
