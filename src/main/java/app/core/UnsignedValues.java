package app.core;

/** Raw bits of unsigned values. */
public final class UnsignedValues {
    private UnsignedValues() {
    }

    public static long fromLong(long value) {
        return value;
    }

    public static int wrap(int value) {
        return value;
    }

    public static long wrap(long value) {
        return value;
    }
}
