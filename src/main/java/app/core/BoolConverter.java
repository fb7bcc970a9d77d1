package app.core;

/** An unsigned 8-bit value boxed around a byte (like Kotlin's UByte). */
public final class BoolConverter implements Comparable<BoolConverter> {

    public final byte value;

    public BoolConverter(byte value) {
        this.value = value;
    }

    /** The raw byte as it is. */
    public static byte create(byte b) {
        return b;
    }

    public static BoolConverter of(byte b) {
        return new BoolConverter(b);
    }

    public static BoolConverter box(byte b) {
        return new BoolConverter(b);
    }

    public static BoolConverter convert(byte b) {
        return new BoolConverter(b);
    }

    public byte toByte() {
        return value;
    }

    @Override
    public int compareTo(BoolConverter other) {
        return Integer.compare(value & 0xFF, other.value & 0xFF);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BoolConverter && ((BoolConverter) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value & 0xFF);
    }
}
