package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

// The elements of a sequence without the first one that equals the given element (Kotlin's Sequence.minus).
public final class BoundElementIterable implements ElementIterable {
    public final ElementIterable source;
    public final Object element;

    public BoundElementIterable(ElementIterable source, Object element) {
        this.source = source;
        this.element = element;
    }

    @Override
    public Iterator iterator() {
        final Iterator iterator = source.iterator();
        return new Iterator() {
            boolean removed;
            boolean ready;
            Object next;

            @Override
            public boolean hasNext() {
                while (!ready && iterator.hasNext()) {
                    Object candidate = iterator.next();
                    if (!removed && (element == null ? candidate == null : element.equals(candidate))) {
                        removed = true;
                    } else {
                        next = candidate;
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
