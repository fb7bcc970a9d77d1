package app.core;

/** An iterable that stands over another one. */
public interface WrappedIterable<T> extends Iterable<T> {
}
