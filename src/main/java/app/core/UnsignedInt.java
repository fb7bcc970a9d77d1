package app.core;

/** An unsigned 32-bit value; the static functions take and give its raw bits. */
public final class UnsignedInt implements Comparable<UnsignedInt> {
    public final int value;

    public UnsignedInt(int value) {
        this.value = value;
    }

    public static UnsignedInt box(int value) {
        return new UnsignedInt(value);
    }

    public static int of(int value) {
        return value;
    }

    public static int create(int value) {
        return value;
    }

    public static int fromBits(int value) {
        return value;
    }

    public int unbox() {
        return value;
    }

    @Override
    public int compareTo(UnsignedInt other) {
        return Integer.compareUnsigned(value, other.value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UnsignedInt && ((UnsignedInt) other).value == value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public String toString() {
        return Integer.toUnsignedString(value);
    }
}
