package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** The items of one series followed by those of another, at most count of them. */
public final class MergedSeries<T> implements Series<T> {
    public final ElementIterable<T> first;
    public final ElementIterable<T> second;
    public final int count;

    public MergedSeries(ElementIterable<T> first, ElementIterable<T> second, int count) {
        this.first = first;
        this.second = second;
        this.count = count;
    }

    @Override
    public Iterator<T> iterator() {
        return new Iterator<T>() {
            Iterator<T> current = first.iterator();
            boolean onSecond;
            int left = count;

            @Override
            public boolean hasNext() {
                if (left <= 0) {
                    return false;
                }
                if (!current.hasNext() && !onSecond) {
                    current = second.iterator();
                    onSecond = true;
                }
                return current.hasNext();
            }

            @Override
            public T next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                left--;
                return current.next();
            }
        };
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
