package app.core;

/** Raw bits and boxes of unsigned 64-bit values. */
public final class UnsignedLongs {
    private UnsignedLongs() {
    }

    public static UnsignedLong box(long value) {
        return new UnsignedLong(value);
    }

    public static long of(long value) {
        return value;
    }

    public static long create(long value) {
        return value;
    }

    public static long wrap(long value) {
        return value;
    }
}
