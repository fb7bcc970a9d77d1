package app.core;

/** Comparisons of values that may be null; null comes first. */
public final class ValueComparisons {
    private ValueComparisons() {
    }

    public static <T extends Comparable<?>> int compare(T a, T b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return ((Comparable<Object>) a).compareTo(b);
    }
}
