package app.core;

/** A source that the sequence-equal operator subscribes its two inner subscribers to. */
public interface SourceStream<T> extends Source5<T> {
}
