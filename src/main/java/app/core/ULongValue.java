package app.core;

/** An unsigned 64-bit value; the static functions take and give its raw bits. */
public final class ULongValue implements Comparable<ULongValue> {
    public final long value;

    public ULongValue(long value) {
        this.value = value;
    }

    public static ULongValue box(long value) {
        return new ULongValue(value);
    }

    public static long wrap(long value) {
        return value;
    }

    public static long create(long value) {
        return value;
    }

    public long unbox() {
        return value;
    }

    public long toLong() {
        return value;
    }

    @Override
    public int compareTo(ULongValue other) {
        return Long.compareUnsigned(value, other.value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ULongValue && ((ULongValue) other).value == value;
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
