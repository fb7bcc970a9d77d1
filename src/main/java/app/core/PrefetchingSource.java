package app.core;

/** A publisher read in batches of {@code prefetch} values; {@link #transform} maps what it emits. */
public final class PrefetchingSource<T> implements Publisher<T> {
    public final Publisher<T> source;
    public final int prefetch;

    public PrefetchingSource(Publisher<T> source, int prefetch) {
        this.source = source;
        this.prefetch = prefetch;
    }

    @Override
    public void subscribe(Subscriber2<? super T> subscriber) {
        source.subscribe(subscriber);
    }

    public <R> TransformedStream<T, R> transform(ThrowingFunction3<? super T, ? extends R> mapper, boolean delayErrors) {
        return new TransformedStream<>(this, mapper, delayErrors);
    }
}
