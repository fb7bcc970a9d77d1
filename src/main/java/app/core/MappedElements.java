package app.core;

import java.util.Iterator;

/** A sequence that gives each element of its source through the transform (Kotlin's TransformingSequence, behind mapNotNull). */
public class MappedElements<T, R> implements ElementIterable<R> {
    public final ElementIterable<T> source;
    public final KeyExtractor<? super T, ? extends R> transform;

    public MappedElements(ElementIterable<T> source, KeyExtractor<? super T, ? extends R> transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public Iterator<R> iterator() {
        final Iterator<T> it = source.iterator();
        return new Iterator<R>() {
            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public R next() {
                return transform.extractKey(it.next());
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }
        };
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
