package app.core;

/** An unsigned 16-bit value; the static functions take and give its raw bits. */
public final class UnsignedShort implements Comparable<UnsignedShort> {
    public final short value;

    public UnsignedShort(short value) {
        this.value = value;
    }

    public static UnsignedShort box(short value) {
        return new UnsignedShort(value);
    }

    public static short of(short value) {
        return value;
    }

    public static short create(short value) {
        return value;
    }

    public static short fromBits(short value) {
        return value;
    }

    public static short fromStorage(short value) {
        return value;
    }

    public static short fromRaw(short value) {
        return value;
    }

    public short unbox() {
        return value;
    }

    @Override
    public int compareTo(UnsignedShort other) {
        return Integer.compare(value & 0xffff, other.value & 0xffff);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UnsignedShort && ((UnsignedShort) other).value == value;
    }

    @Override
    public int hashCode() {
        return Short.hashCode(value);
    }

    @Override
    public String toString() {
        return String.valueOf(value & 0xffff);
    }

    public static UnsignedShort wrap(short value) {
        return new UnsignedShort(value);
    }
}
