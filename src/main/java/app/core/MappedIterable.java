package app.core;

import java.util.Iterator;

/** The elements of an iterable, each run through a mapper as it is reached. */
public class MappedIterable<T, R> implements WrappedIterable<R> {
    public final Iterable<T> source;
    public final Mapper mapper;

    public MappedIterable(Object owner, Iterable<T> source, Mapper mapper, int flags, boolean strict) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public Iterator<R> iterator() {
        final Iterator<T> iterator = source.iterator();
        return new Iterator<R>() {
            @Override
            public boolean hasNext() {
                return iterator.hasNext();
            }

            @Override
            @SuppressWarnings("unchecked")
            public R next() {
                return (R) mapper.map(iterator.next());
            }
        };
    }
}
