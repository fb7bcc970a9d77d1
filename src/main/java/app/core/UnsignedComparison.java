package app.core;

/** Compares the raw bits of two unsigned values. */
public final class UnsignedComparison {
    private UnsignedComparison() {
    }

    public static int compare(int a, int b) {
        return Integer.compareUnsigned(a, b);
    }

    public static int compare(long a, long b) {
        return Long.compareUnsigned(a, b);
    }
}
