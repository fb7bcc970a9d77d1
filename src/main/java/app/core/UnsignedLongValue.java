package app.core;

/** An unsigned 64-bit value; the static functions take and give its raw bits. */
public final class UnsignedLongValue implements Comparable<UnsignedLongValue> {
    public final long value;

    public UnsignedLongValue(long value) {
        this.value = value;
    }

    public static UnsignedLongValue box(long value) {
        return new UnsignedLongValue(value);
    }

    public long unbox() {
        return value;
    }

    @Override
    public int compareTo(UnsignedLongValue other) {
        return Long.compareUnsigned(value, other.value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UnsignedLongValue && ((UnsignedLongValue) other).value == value;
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
