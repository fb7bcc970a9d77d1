package app.core;

/** An unsigned 64-bit value; the static functions take and give its raw bits. */
public final class UnsignedLong implements Comparable<UnsignedLong> {
    public final long data;

    public UnsignedLong(long data) {
        this.data = data;
    }

    public static UnsignedLong box(long data) {
        return new UnsignedLong(data);
    }

    public static long of(long value) {
        return value;
    }

    public static long create(long value) {
        return value;
    }

    /** The raw bits of an int widened to 64 bits. */
    public static long widen(int value) {
        return value;
    }

    public static UnsignedLong valueOf(long data) {
        return new UnsignedLong(data);
    }

    public long unbox() {
        return data;
    }

    @Override
    public int compareTo(UnsignedLong other) {
        return Long.compareUnsigned(data, other.data);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UnsignedLong && ((UnsignedLong) other).data == data;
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
