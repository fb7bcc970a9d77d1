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

    /** The elements of an Iterable as a sequence (Kotlin's asSequence). */
    public static <T> ElementIterable<T> asSequence(Iterable<T> source) {
        return new ElementIterable<T>() {
            @Override
            public Iterator<T> iterator() {
                return source.iterator();
            }

            public Object dispatch(int code, Object... args) {
                return null;
            }
        };
    }

    /** The elements of each inner sequence in turn (Kotlin's flatten). */
    public static <T> ElementIterable<T> flatten(ElementIterable<? extends ElementIterable<? extends T>> sequences) {
        return new ElementIterable<T>() {
            @Override
            public Iterator<T> iterator() {
                Iterator<? extends ElementIterable<? extends T>> outer = sequences.iterator();
                return new Iterator<T>() {
                    Iterator<? extends T> inner = Collections.emptyIterator();

                    @Override
                    public boolean hasNext() {
                        while (!inner.hasNext()) {
                            if (!outer.hasNext()) {
                                return false;
                            }
                            inner = outer.next().iterator();
                        }
                        return true;
                    }

                    @Override
                    public T next() {
                        if (!hasNext()) {
                            throw new java.util.NoSuchElementException();
                        }
                        return inner.next();
                    }
                };
            }

            public Object dispatch(int code, Object... args) {
                return null;
            }
        };
    }
}
