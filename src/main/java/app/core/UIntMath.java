package app.core;

/** Conversions of unsigned 32-bit values. */
public final class UIntMath {
    private UIntMath() {
    }

    /** The value of the raw bits of an unsigned int as a double. */
    public static double toDouble(int bits) {
        return (double) (bits & 0xffffffffL);
    }
}
