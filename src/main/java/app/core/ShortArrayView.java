package app.core;

import java.util.AbstractList;
import java.util.RandomAccess;

/** A list view of a short array: reads and writes go to the array. */
public final class ShortArrayView extends AbstractList<Short> implements RandomAccess {
    public final short[] array;

    public ShortArrayView(short[] array) {
        this.array = array;
    }

    @Override
    public Short get(int index) {
        return array[index];
    }

    @Override
    public Short set(int index, Short element) {
        short old = array[index];
        array[index] = element;
        return old;
    }

    @Override
    public int size() {
        return array.length;
    }
}
