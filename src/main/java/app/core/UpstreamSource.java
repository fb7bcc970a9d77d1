package app.core;


public interface UpstreamSource<T> {
}
