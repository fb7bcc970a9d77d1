package app.core;

import java.util.AbstractList;
import java.util.RandomAccess;

/** A read-only list view of a long array. */
public final class LongArrayIterable extends AbstractList<Long> implements RandomAccess {
    private final long[] values;

    public LongArrayIterable(long[] values) {
        this.values = values;
    }

    @Override
    public Long get(int index) {
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }
}
