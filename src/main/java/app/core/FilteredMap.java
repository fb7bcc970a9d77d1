package app.core;

import java.util.Collections;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** A sequence flattened: each element mapped to a container, whose items the iterator function reaches. */
public class FilteredMap<T> implements FieldMap<T, Object> {
    public final ElementIterable<?> source;
    public final Object transformer;
    public final KeyExtractor<Object, Object> iteratorOf;

    public FilteredMap(Object a0, Object a1, Object a2) {
        this.source = (ElementIterable<?>) a0;
        this.transformer = a1;
        this.iteratorOf = (KeyExtractor<Object, Object>) a2;
    }

    private Object transform(Object element) {
        return transformer instanceof KeyExtractor
                ? ((KeyExtractor<Object, Object>) transformer).extractKey(element)
                : ((Predicate2) transformer).extractKey(element);
    }

    @Override
    public Iterator<T> iterator() {
        Iterator<?> outer = source.iterator();
        return new Iterator<T>() {
            Iterator<T> inner = Collections.emptyIterator();

            @Override
            public boolean hasNext() {
                while (!inner.hasNext()) {
                    if (!outer.hasNext()) {
                        return false;
                    }
                    inner = (Iterator<T>) iteratorOf.extractKey(transform(outer.next()));
                }
                return true;
            }

            @Override
            public T next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return inner.next();
            }
        };
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
