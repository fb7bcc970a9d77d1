package app.core;

import java.util.Iterator;

/** A sequence over the elements of an iterator. */
public final class IteratorSequence<T> implements ElementIterable<T> {
    private final Iterator<T> iterator;

    public IteratorSequence(Iterator<T> iterator) {
        this.iterator = iterator;
    }

    @Override
    public Iterator<T> iterator() {
        return iterator;
    }

    public Object dispatch(int code, Object... args) {
        return null;
    }
}
