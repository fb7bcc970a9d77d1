package app.core;

import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

/** Sequences that are empty, or that can be iterated only once. */
public final class ElementIterables {
    private ElementIterables() {
    }

    public static <T> ElementIterable<T> empty() {
        return new ElementIterable<T>() {
            @Override
            public Iterator<T> iterator() {
                return Collections.emptyIterator();
            }

            public Object dispatch(int code, Object... args) {
                return null;
            }
        };
    }

    /** A sequence that hands out the iterator of [source] once and then refuses. */
    public static <T> ElementIterable<T> from(ElementIterable<T> source) {
        AtomicReference<ElementIterable<T>> reference = new AtomicReference<>(source);
        return new ElementIterable<T>() {
            @Override
            public Iterator<T> iterator() {
                ElementIterable<T> sequence = reference.getAndSet(null);
                if (sequence == null) {
                    throw new IllegalStateException("This sequence can be consumed only once.");
                }
                return sequence.iterator();
            }

            public Object dispatch(int code, Object... args) {
                return null;
            }
        };
    }
}
