package app.core;

// A sequence whose elements are worked out as it is iterated.
public interface LazySequence<T> extends Iterable<T> {
}
