package app.core;

import java.util.AbstractList;
import java.util.RandomAccess;

// A fixed-size list view over a short array: reads and writes go to the array.
public final class ShortView extends AbstractList<Short> implements RandomAccess {
    public final short[] values;

    public ShortView(short[] values) {
        this.values = values;
    }

    @Override
    public Short get(int index) {
        return values[index];
    }

    @Override
    public Short set(int index, Short element) {
        short old = values[index];
        values[index] = element;
        return old;
    }

    @Override
    public int size() {
        return values.length;
    }
}
