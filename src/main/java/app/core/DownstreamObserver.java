package app.core;


public interface DownstreamObserver<T> {
}
