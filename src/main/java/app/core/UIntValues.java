package app.core;

/** Raw bits of unsigned 32-bit values. */
public final class UIntValues {
    private UIntValues() {
    }

    public static int of(int value) {
        return value;
    }

    public static int create(int value) {
        return value;
    }
}
