package app.core;

/** Boxing of byte values. */
public final class ByteConverter {

    private ByteConverter() {
    }

    public static byte normalize(byte value) {
        return value;
    }

    public static Byte box(byte value) {
        return Byte.valueOf(value);
    }

    public static Byte convert(byte value) {
        return Byte.valueOf(value);
    }
}
