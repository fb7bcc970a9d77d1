package app.core;


public interface DownstreamObserver<T> extends ResultObserver4<T> {
}
