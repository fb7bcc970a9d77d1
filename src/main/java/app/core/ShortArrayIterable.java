package app.core;

import java.util.AbstractList;
import java.util.RandomAccess;

/** A read-only list view of a short array. */
public final class ShortArrayIterable extends AbstractList<Short> implements RandomAccess {
    private final short[] values;

    public ShortArrayIterable(short[] values) {
        this.values = values;
    }

    @Override
    public Short get(int index) {
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }
}
