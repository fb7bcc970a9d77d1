package app.core;

import java.util.HashSet;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** The elements of a sequence whose keys were not seen before, in order (a distinct sequence). */
public class LazyIterable2<T, K> implements ElementIterable<T> {
    public final ElementIterable<T> source;
    public final KeyExtractor<? super T, ? extends K> keySelector;

    public LazyIterable2(ElementIterable<T> source, KeyExtractor<? super T, ? extends K> keySelector) {
        this.source = source;
        this.keySelector = keySelector;
    }

    @Override
    public Iterator<T> iterator() {
        final Iterator<T> items = source.iterator();
        final HashSet<K> seen = new HashSet<>();
        return new Iterator<T>() {
            private T next;
            private boolean ready;

            @Override
            public boolean hasNext() {
                while (!ready && items.hasNext()) {
                    T item = items.next();
                    if (seen.add(keySelector.extractKey(item))) {
                        next = item;
                        ready = true;
                    }
                }
                return ready;
            }

            @Override
            public T next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                ready = false;
                return next;
            }
        };
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
