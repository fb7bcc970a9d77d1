package app.core;

import java.util.Collections;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The elements of the iterators that the selector makes from each (transformed) element of the source,
 * one after the other (Kotlin's flattening sequence).
 */
public final class FlattenedElements<T, R, E> implements ElementIterable<E> {
    /** Hands each element on as it is. */
    public static final KeyExtractor<Object, Object> IDENTITY = new KeyExtractor<Object, Object>() {
        @Override
        public Object extractKey(Object item) {
            return item;
        }
    };

    public final ElementIterable<T> source;
    public final KeyExtractor<T, R> transformer;
    public final KeyExtractor<R, Iterator<E>> iteratorSelector;

    public FlattenedElements(ElementIterable<T> source, KeyExtractor<T, R> transformer, KeyExtractor<R, Iterator<E>> iteratorSelector) {
        this.source = source;
        this.transformer = transformer;
        this.iteratorSelector = iteratorSelector;
    }

    @Override
    public Iterator<E> iterator() {
        Iterator<T> outer = source.iterator();
        return new Iterator<E>() {
            Iterator<E> inner = Collections.emptyIterator();

            @Override
            public boolean hasNext() {
                while (!inner.hasNext()) {
                    if (!outer.hasNext()) {
                        return false;
                    }
                    inner = iteratorSelector.extractKey(transformer.extractKey(outer.next()));
                }
                return true;
            }

            @Override
            public E next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return inner.next();
            }
        };
    }

    public Object dispatch(int code, Object... args) {
        return null;
    }
}
