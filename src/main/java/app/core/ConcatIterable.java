package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** A sequence followed by the elements of an iterable (a sequence plus an iterable). */
public final class ConcatIterable<T> implements ElementIterable<T> {
    public final Iterable<? extends T> tail;
    public final ElementIterable<? extends T> head;

    public ConcatIterable(Iterable<? extends T> tail, ElementIterable<? extends T> head) {
        this.tail = tail;
        this.head = head;
    }

    @Override
    public Iterator<T> iterator() {
        return new Iterator<T>() {
            Iterator<? extends T> current = head.iterator();
            boolean onTail;

            @Override
            public boolean hasNext() {
                if (!current.hasNext() && !onTail) {
                    current = tail.iterator();
                    onTail = true;
                }
                return current.hasNext();
            }

            @Override
            public T next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return current.next();
            }
        };
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
