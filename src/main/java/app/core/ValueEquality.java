package app.core;

/** Null-safe equality. */
public final class ValueEquality {

    private ValueEquality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
