package app.core;

import java.util.AbstractList;
import java.util.RandomAccess;

/** A read-only list view of an int array. */
public final class IntArrayCollection extends AbstractList<Integer> implements RandomAccess {
    private final int[] values;

    public IntArrayCollection(int[] values) {
        this.values = values;
    }

    @Override
    public Integer get(int index) {
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }
}
