package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Windows of size elements of a sequence, each one step further than the last; the trailing windows
 * that are shorter come too when partialWindows is set. Each window is a new list.
 */
public class WindowedSequence<T> implements ElementIterable<List<T>> {
    public final ElementIterable<T> source;
    public final int size;
    public final int step;
    public final boolean partialWindows;
    public final boolean reuseBuffer;

    @SuppressWarnings("unchecked")
    public WindowedSequence(ElementIterable<? extends T> source, int size, int step, boolean partialWindows, boolean reuseBuffer) {
        this.source = (ElementIterable<T>) source;
        this.size = size;
        this.step = step;
        this.partialWindows = partialWindows;
        this.reuseBuffer = reuseBuffer;
    }

    @Override
    public Iterator<List<T>> iterator() {
        final Iterator<T> iterator = source.iterator();
        return new Iterator<List<T>>() {
            private final List<T> buffer = new ArrayList<>();
            private List<T> next;

            private void advance() {
                if (next != null) {
                    return;
                }
                while (buffer.size() < size && iterator.hasNext()) {
                    buffer.add(iterator.next());
                }
                if (buffer.isEmpty() || (buffer.size() < size && !partialWindows)) {
                    return;
                }
                next = new ArrayList<>(buffer);
                if (step <= buffer.size()) {
                    buffer.subList(0, step).clear();
                } else {
                    int skip = step - buffer.size();
                    buffer.clear();
                    while (skip-- > 0 && iterator.hasNext()) {
                        iterator.next();
                    }
                }
            }

            @Override
            public boolean hasNext() {
                advance();
                return next != null;
            }

            @Override
            public List<T> next() {
                advance();
                if (next == null) {
                    throw new NoSuchElementException();
                }
                List<T> window = next;
                next = null;
                return window;
            }
        };
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
