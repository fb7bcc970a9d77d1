package app.core;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.RandomAccess;

/** A read-only list view of a boolean array. */
public final class BooleanArrayIterable extends AbstractList<Boolean> implements RandomAccess {
    private final boolean[] values;

    public BooleanArrayIterable(boolean[] values) {
        this.values = values;
    }

    /** A new empty list to be filled by a builder. */
    public static <E> List<E> emptyList() {
        return new ArrayList<>();
    }

    @Override
    public Boolean get(int index) {
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }
}
