package app.core;

import java.util.AbstractList;
import java.util.RandomAccess;

/** A read-only list view of the elements of an array. */
public final class ArrayIterable extends AbstractList<Object> implements RandomAccess {
    private final Object[] values;

    public ArrayIterable(Object[] values) {
        this.values = values;
    }

    public ArrayIterable(int[] values) {
        this.values = new Object[values.length];
        for (int i = 0; i < values.length; i++) {
            this.values[i] = values[i];
        }
    }

    public static ArrayIterable of(Iterable<?> elements) {
        java.util.List<Object> list = new java.util.ArrayList<>();
        for (Object element : elements) {
            list.add(element);
        }
        return new ArrayIterable(list.toArray());
    }

    @Override
    public Object get(int index) {
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }
}
