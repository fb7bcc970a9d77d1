/*
 * Each subscription registers a new FlatMapIterableSubscriber on the source, pairing the observer
 * with the mapper from T to an iterable of R.
 */
package app.core;

import java.util.SortedSet;
import java.util.TreeSet;

public final class FlatMapIterableObservable<T, R> extends Observable5<R> {

    public final Listenable<T> source;

    public final ThrowingFunction3<? super T, ? extends Iterable<? extends R>> mapper;

    public FlatMapIterableObservable(Listenable<T> source, ThrowingFunction3<? super T, ? extends Iterable<? extends R>> federatedMapper) {
        this.source = source;
        this.mapper = federatedMapper;
    }

    /**
     * Copies the values into a new sorted set.
     */
    public static final SortedSet toSortedSet(float[] values) {
        // The TreeSet target keeps natural order and drops duplicates, so 2.0, 1.0, 2.0 would give
        // 1.0, 2.0.
        return (SortedSet) ArrayCollections.toCollection(values, new TreeSet<>());
    }

    @Override
    public void subscribeActual(Subscriber2<? super R> observer) {
        source.addListener(new FlatMapIterableSubscriber<T, R>(observer, mapper));
    }
}
