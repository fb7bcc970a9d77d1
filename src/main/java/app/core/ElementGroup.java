package app.core;

import java.util.HashSet;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** The elements of a sequence, one for each key the selector gives (the first element with that key). */
public class ElementGroup<T> implements ElementIterable<T> {
    public final ElementIterable<T> source;
    public final KeyExtractor<? super T, ?> keySelector;

    public ElementGroup(ElementIterable<T> source, KeyExtractor<? super T, ?> keySelector) {
        this.source = source;
        this.keySelector = keySelector;
    }

    @Override
    public Iterator<T> iterator() {
        final Iterator<T> it = source.iterator();
        final HashSet<Object> seen = new HashSet<>();
        return new Iterator<T>() {
            T next;
            boolean ready;

            @Override
            public boolean hasNext() {
                while (!ready && it.hasNext()) {
                    T item = it.next();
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
