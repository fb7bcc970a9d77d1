package app.core;

/** Raw bits and boxes of unsigned 16-bit values. */
public final class UShortValue {
    private UShortValue() {
    }

    public static UnsignedShort box(short value) {
        return new UnsignedShort(value);
    }

    public static short create(short value) {
        return value;
    }
}
