package app.core;

/** A sequence of items, read through its iterator. */
public interface Series<T> extends ItemSequence<T> {
}
