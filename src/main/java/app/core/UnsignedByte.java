package app.core;

/** An unsigned 8-bit value; the static functions take and give its raw bits. */
public final class UnsignedByte implements Comparable<UnsignedByte> {
    public final byte data;

    public UnsignedByte(byte data) {
        this.data = data;
    }

    public static UnsignedByte box(byte data) {
        return new UnsignedByte(data);
    }

    public static byte of(byte value) {
        return value;
    }

    public static byte create(byte value) {
        return value;
    }

    public static byte normalize(byte value) {
        return value;
    }

    public static byte fromByte(byte value) {
        return value;
    }

    public byte unbox() {
        return data;
    }

    public byte value() {
        return data;
    }

    @Override
    public int compareTo(UnsignedByte other) {
        return Integer.compare(data & 0xff, other.data & 0xff);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UnsignedByte && ((UnsignedByte) other).data == data;
    }

    @Override
    public int hashCode() {
        return Byte.hashCode(data);
    }

    @Override
    public String toString() {
        return String.valueOf(data & 0xff);
    }
}
