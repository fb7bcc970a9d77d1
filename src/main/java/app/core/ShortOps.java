package app.core;

import java.util.List;

public class ShortOps extends PlayerState2 {

    public List<PlayerState2> items;

    /**
     * Returns the smallest of the initial value and the given short values.
     */
    public static final short min(short initial, short... values) {
        NullGuard.checkNotNull(values, "");
        short m = initial;
        for (short l : values)
            m = (short) Math.min(m, l);
        return m;
    }

    /** The greater of two unsigned 16-bit values. */
    public static final short combine(short a, short b) {
        return Integer.compare(a & 0xFFFF, b & 0xFFFF) >= 0 ? a : b;
    }
}
