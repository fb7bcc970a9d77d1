package app.core;

/** An unsigned value kept in 64 bits; the static functions take and give its raw bits. */
public final class UnsignedValue implements Comparable<UnsignedValue> {
    public final long data;

    public UnsignedValue(long data) {
        this.data = data;
    }

    public static long of(long data) {
        return data;
    }

    public static long create(long data) {
        return data;
    }

    public static int create(int bits) {
        return bits;
    }

    public static UnsignedValue box(long data) {
        return new UnsignedValue(data);
    }

    /** Boxes the raw bits of an unsigned int. */
    public static UnsignedValue box(int bits) {
        return new UnsignedValue(bits & 0xffffffffL);
    }

    @Override
    public int compareTo(UnsignedValue other) {
        return Long.compareUnsigned(data, other.data);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UnsignedValue && ((UnsignedValue) other).data == data;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(data);
    }

    @Override
    public String toString() {
        return Long.toUnsignedString(data);
    }
}
