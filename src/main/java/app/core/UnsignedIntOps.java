package app.core;

/** Raw bits of unsigned 32-bit values. */
public final class UnsignedIntOps {
    private UnsignedIntOps() {
    }

    public static int fromInt(int value) {
        return value;
    }
}
