package app.core;

/**
 * An unsigned 64-bit value in a box.
 */
public class BinaryDecoder {
    public final long value;

    private BinaryDecoder(long value) {
        this.value = value;
    }

    public static long boxLong(long value) {
        return value;
    }

    public static BinaryDecoder toKey(long value) {
        return new BinaryDecoder(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BinaryDecoder && ((BinaryDecoder) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return Long.toUnsignedString(value);
    }
}
