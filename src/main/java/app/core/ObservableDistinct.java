/*
 * Wraps a source so each subscriber receives items through a DistinctUntilChanged, built from the
 * key selector and comparer given at construction. Static helpers slice a long array by an
 * inclusive range and cast a value to Iterator.
 */
package app.core;

import java.util.Iterator;

/**
 * Passes the source's items through a subscriber that compares their keys.
 */
public final class ObservableDistinct<T, K> extends SourceWrapper2<T, T> {
    public final ThrowingFunction3<? super T, K> keySelector;
    public final ThrowingBiFunction3<? super K, ? super K> comparer;

    public ObservableDistinct(Publisher<T> source,
                              final ThrowingFunction3<? super T, K> keySelector,
                              final ThrowingBiFunction3<? super K, ? super K> comparer) {
        super(source);
        this.keySelector = keySelector;
        this.comparer = comparer;
    }

    public static final long[] sliceArray(long[] values, IndexRange range) {
        if (range.isEmpty()) {
            return new long[0];
        }
        // The range's last index is inclusive.
        return ArrayRanges.copyOfRange(values, range.first, range.last + 1);
    }

    public static Iterator castToIterator(Object value) {
        try {
            return (Iterator) value;
        } catch (ClassCastException e) {
            // A failed cast is rethrown as whatever TypeCastErrors.sanitize returns.
            throw TypeCastErrors.sanitize(e);
        }
    }

    @Override
    public void subscribeActual(Subscriber2<? super T> ro) {
        source.subscribe(new DistinctUntilChanged<>(ro, keySelector, comparer));
    }
}
