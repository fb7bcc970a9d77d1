package app.core;

/** The range check of Kotlin's list companion: fromIndex..toIndex must lie within 0..size. */
public class CheckRange {
    public static final CheckRange checker = new CheckRange();

    public void checkRange(int fromIndex, int toIndex, int size) {
        RangeChecks.checkRange(size, fromIndex, toIndex);
    }
}
