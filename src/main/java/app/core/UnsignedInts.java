package app.core;

/** Raw bits of unsigned 32-bit values. */
public final class UnsignedInts {
    private UnsignedInts() {
    }

    public static int of(int value) {
        return value;
    }

    public static int fromInt(int value) {
        return value;
    }
}
