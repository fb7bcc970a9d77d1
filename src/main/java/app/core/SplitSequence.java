package app.core;

import java.util.Iterator;

/** The elements of the wrapped sequence, handed on as they are iterated. */
public final class SplitSequence<T> implements ElementIterable<T> {
    public final ElementIterable<T> source;

    public SplitSequence(ElementIterable<T> source) {
        this.source = source;
    }

    @Override
    public Iterator<T> iterator() {
        return source.iterator();
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
