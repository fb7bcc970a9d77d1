package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The sequence of the results of {@code transform} applied to each pair of neighbouring elements
 * of {@code source} (Kotlin's zipWithNext); read lazily, once per iterator.
 */
public final class SuspendFold<T, R> implements ElementIterable<R> {
    public final ElementIterable<T> source;
    public final Folder transform;

    /** The third argument is the coroutine continuation of the generated form; unused here. */
    public SuspendFold(ElementIterable<T> source, Folder transform, Object continuation) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public Iterator<R> iterator() {
        final Iterator<T> it = source.iterator();
        return new Iterator<R>() {
            boolean started;
            T previous;

            @Override
            public boolean hasNext() {
                if (!started) {
                    started = true;
                    if (!it.hasNext()) {
                        return false;
                    }
                    previous = it.next();
                }
                return it.hasNext();
            }

            @Override
            public R next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                T current = it.next();
                R result = (R) transform.invoke(previous, current, null);
                previous = current;
                return result;
            }
        };
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
