package app.core;


public interface ZipSubscriber<T> extends ResultObserver4 {
}
