package app.core;

/** Raw bits and boxes of unsigned 16-bit values. */
public final class UnsignedShorts {
    private UnsignedShorts() {
    }

    public static UnsignedShort box(short value) {
        return new UnsignedShort(value);
    }

    public static short of(short value) {
        return value;
    }

    public static short fromShort(short value) {
        return value;
    }

    public static short wrap(short value) {
        return value;
    }
}
