package app.core;

/** An unsigned 32-bit value; the static functions take and give its raw bits. */
public final class UIntValue implements Comparable<UIntValue> {
    public final int value;

    public UIntValue(int value) {
        this.value = value;
    }

    public static UIntValue box(int value) {
        return new UIntValue(value);
    }

    public static int of(int value) {
        return value;
    }

    public static int create(int value) {
        return value;
    }

    public int unbox() {
        return value;
    }

    @Override
    public int compareTo(UIntValue other) {
        return Integer.compareUnsigned(value, other.value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UIntValue && ((UIntValue) other).value == value;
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
