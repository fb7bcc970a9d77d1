package app.core;

/** Comparisons of long values. */
public final class LongComparisons {
    private LongComparisons() {
    }

    public static int compare(long a, long b) {
        return Long.compare(a, b);
    }

    public static long minOf(long a, long b) {
        return Math.min(a, b);
    }
}
