package app.core;

/**
 * Codec of the SDK's string decoding: hands code points through.
 */
public final class u13a1u40f {
    private static final u13a1u40f INSTANCE = new u13a1u40f();

    public static u13a1u40f Ǖ(int codePoint) {
        return INSTANCE;
    }

    public int я亱(int codePoint) {
        return codePoint;
    }

    public int ך亱(int value) {
        return value;
    }
}
