package app.core;

/** Compares two ints. */
public final class InvalidTypeInFormatException {

    private InvalidTypeInFormatException() {
    }

    public static int combineInts(int first, int second) {
        return Integer.compare(first, second);
    }
}
