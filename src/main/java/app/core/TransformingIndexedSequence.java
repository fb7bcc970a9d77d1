package app.core;

import java.util.Iterator;

/** The elements of a sequence, each transformed together with its index. */
public final class TransformingIndexedSequence<T, R> implements ElementIterable<R> {
    private final ElementIterable<T> source;
    private final Combiner<Integer, T, R> transformer;

    public TransformingIndexedSequence(ElementIterable<T> source, Combiner<Integer, T, R> transformer) {
        this.source = source;
        this.transformer = transformer;
    }

    @Override
    public Iterator<R> iterator() {
        Iterator<T> iterator = source.iterator();
        return new Iterator<R>() {
            private int index;

            @Override
            public boolean hasNext() {
                return iterator.hasNext();
            }

            @Override
            public R next() {
                int current = index++;
                if (current < 0) {
                    throw new ArithmeticException("Index overflow has happened.");
                }
                return transformer.invoke(current, iterator.next());
            }
        };
    }

    public Object dispatch(int code, Object... args) {
        return null;
    }
}
