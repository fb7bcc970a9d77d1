package app.core;

/** Boxes of unsigned 64-bit values. */
public final class ULongBoxes {
    private ULongBoxes() {
    }

    public static UnsignedLong box(long value) {
        return new UnsignedLong(value);
    }
}
