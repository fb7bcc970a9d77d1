package app.core;

/** A sequence cut to its first elements (Kotlin's take). */
public interface LimitedSequence<T> extends ElementIterable<T> {
}
