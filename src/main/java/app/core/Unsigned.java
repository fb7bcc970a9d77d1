package app.core;

/** Compares the raw bits of two unsigned values. */
public final class Unsigned {
    private Unsigned() {
    }

    public static int compareUnsigned(int a, int b) {
        return Integer.compareUnsigned(a, b);
    }

    public static int compareUnsigned(long a, long b) {
        return Long.compareUnsigned(a, b);
    }
}
