package app.core;

import java.util.Iterator;

/** Elements seen with a key for each (Kotlin's groupingBy): the source's elements, keyed by the selector. */
public class KeyedElements<T, K> implements KeyedIterable<T, K> {
    public final Object source;
    public final KeyExtractor keySelector;

    /** {@code source} is an Iterable or an ElementIterable. */
    public KeyedElements(Object source, KeyExtractor keySelector) {
        this.source = source;
        this.keySelector = keySelector;
    }

    @Override
    public Iterator<T> iterator() {
        return source instanceof Iterable ? ((Iterable<T>) source).iterator() : ((ElementIterable<T>) source).iterator();
    }

    @Override
    public K keyOf(T element) {
        return (K) keySelector.extractKey(element);
    }
}
