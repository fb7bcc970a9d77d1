package app.core;

/** An unsigned 8-bit value; the static functions take and give its raw bits. */
public final class UnsignedByteValue implements Comparable<UnsignedByteValue> {
    public final byte value;

    public UnsignedByteValue(byte value) {
        this.value = value;
    }

    public static UnsignedByteValue box(byte value) {
        return new UnsignedByteValue(value);
    }

    public static byte of(byte value) {
        return value;
    }

    public byte unbox() {
        return value;
    }

    @Override
    public int compareTo(UnsignedByteValue other) {
        return Integer.compare(value & 0xff, other.value & 0xff);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UnsignedByteValue && ((UnsignedByteValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Byte.hashCode(value);
    }

    @Override
    public String toString() {
        return String.valueOf(value & 0xff);
    }
}
