/*
 * Compares two sources element by element through a predicate and reports a single Boolean.
 * Subscribing builds a SequenceComparer around the downstream observer with the stored prefetch
 * and predicate, then attaches its two inner observers to the first and second source. provide()
 * offers the same comparison as a SequenceEqualObservable built from the same four fields and
 * wrapped by CharFilter.wrapValue.
 */
package app.core;

public final class PairEmitter<T> extends Observable3<Boolean> implements ProviderHolder2<Boolean> {

    public final Source5<? extends T> first;
    public final Source5<? extends T> second;
    public final ThrowingBiFunction3<? super T, ? super T> predicate;
    public final int prefetch;

    public PairEmitter(Source5<? extends T> first, Source5<? extends T> second, ThrowingBiFunction3<? super T, ? super T> predicate, int prefetch) {
        this.first = first;
        this.second = second;
        this.predicate = predicate;
        this.prefetch = (prefetch);
    }

    // Runs the block on the value and returns the value unchanged.
    public static final Object passThrough(Object value, KeyExtractor block) {
        short decodeKey = (short) (SeedSource.getSeed() ^ -18132);
        int seed = SeedSource.getSeed();
        MessageTask.checkNotNull(block, ParamDecoder.decode("", decodeKey, (short) (seed ^ -12944)));
        block.extractKey(value);
        return value;
    }

    @Override
    public void subscribeActual(ResultCallback11<? super Boolean> observer) {
        // The observer receives the comparer through onSubscribe before either source is
        // subscribed, so it already holds it when the first source signal can arrive; first is
        // always subscribed before second.
        SequenceComparer comparer = new SequenceComparer<>(observer, prefetch, predicate);
        observer.onSubscribe(comparer);
        first.subscribe(comparer.firstObserver);
        second.subscribe(comparer.secondObserver);
    }

    @Override
    public Observable4<Boolean> provide() {
        SequenceEqualObservable<T> observable = new SequenceEqualObservable<T>(first,second, predicate,prefetch);
        Observable4<Boolean> fromObservable = CharFilter.wrapValue(observable);
        return fromObservable;
    }

}
