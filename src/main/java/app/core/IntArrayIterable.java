package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates the values of an int array in order, as a collection or a sequence. */
public final class IntArrayIterable implements Iterable<Integer>, ElementIterable<Integer> {
    public final int[] values;

    public IntArrayIterable(int[] values) {
        this.values = values;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new Iterator<Integer>() {
            int index;

            @Override
            public boolean hasNext() {
                return index < values.length;
            }

            @Override
            public Integer next() {
                if (index >= values.length) {
                    throw new NoSuchElementException();
                }
                return values[index++];
            }
        };
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
