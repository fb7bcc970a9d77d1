package app.core;

import java.util.Iterator;

/** Pairs the elements of two sequences through a transform, as long as both have elements. */
public class CombinedElements<T, U, V> implements ElementIterable<V> {
    public final ElementIterable<T> first;
    public final ElementIterable<U> second;
    public final Combiner<? super T, ? super U, ? extends V> transform;

    public CombinedElements(ElementIterable<T> first, ElementIterable<U> second, Combiner<? super T, ? super U, ? extends V> transform) {
        this.first = first;
        this.second = second;
        this.transform = transform;
    }

    @Override
    public Iterator<V> iterator() {
        final Iterator<T> left = first.iterator();
        final Iterator<U> right = second.iterator();
        return new Iterator<V>() {
            @Override
            public boolean hasNext() {
                return left.hasNext() && right.hasNext();
            }

            @Override
            public V next() {
                return transform.invoke(left.next(), right.next());
            }
        };
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
