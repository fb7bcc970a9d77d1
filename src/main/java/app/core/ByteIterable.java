package app.core;

import java.util.AbstractList;
import java.util.RandomAccess;

/** A read-only list view of a byte array. */
public final class ByteIterable extends AbstractList<Byte> implements RandomAccess {
    private final byte[] values;

    public ByteIterable(byte[] values) {
        this.values = values;
    }

    @Override
    public Byte get(int index) {
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }
}
