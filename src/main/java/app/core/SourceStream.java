package app.core;

/** A source that the sequence-equal operators subscribe their two inner subscribers to. */
public interface SourceStream<T> extends Publisher<T> {
}
