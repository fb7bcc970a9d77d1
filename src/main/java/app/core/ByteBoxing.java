package app.core;

/** Boxes byte values. */
public final class ByteBoxing {
    private ByteBoxing() {
    }

    public static Byte box(byte value) {
        return Byte.valueOf(value);
    }
}
