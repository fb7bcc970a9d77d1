package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** The elements of a sequence for which the predicate answers sendWhen (a filtering sequence). */
public class ElementIterableImpl<T> implements ElementIterable<T> {
    public final ElementIterable<T> source;
    public final boolean sendWhen;
    public final KeyExtractor<T, Boolean> predicate;

    @SuppressWarnings("unchecked")
    public ElementIterableImpl(ElementIterable<? extends T> source, boolean sendWhen, KeyExtractor<? super T, Boolean> predicate) {
        this.source = (ElementIterable<T>) source;
        this.sendWhen = sendWhen;
        this.predicate = (KeyExtractor<T, Boolean>) predicate;
    }

    @Override
    public Iterator<T> iterator() {
        final Iterator<T> iterator = source.iterator();
        return new Iterator<T>() {
            private boolean ready;
            private T next;

            @Override
            public boolean hasNext() {
                while (!ready && iterator.hasNext()) {
                    T item = iterator.next();
                    if (predicate.extractKey(item) == sendWhen) {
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
                T item = next;
                next = null;
                return item;
            }
        };
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
