package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** The elements of a sequence without the first occurrence of one element. */
public class LiftedSource implements ElementIterable<Object> {
    public final ElementIterable<?> source;
    public final Object element;

    public LiftedSource(ElementIterable<?> source, Object element) {
        this.source = source;
        this.element = element;
    }

    // lazily skips the first element equal to the given one
    @Override
    public Iterator<Object> iterator() {
        final Iterator<?> it = source.iterator();
        return new Iterator<Object>() {
            boolean removed;
            boolean ready;
            Object next;

            @Override
            public boolean hasNext() {
                while (!ready && it.hasNext()) {
                    Object item = it.next();
                    if (!removed && java.util.Objects.equals(item, element)) {
                        removed = true;
                    } else {
                        next = item;
                        ready = true;
                    }
                }
                return ready;
            }

            @Override
            public Object next() {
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
