package app.core;

/** The range check of Kotlin's list companion, under the names its callers use. */
public class IndexRanges {
    public static final IndexRanges INSTANCE = new IndexRanges();

    public static final IndexRanges instance = INSTANCE;

    public void checkRange(int fromIndex, int toIndex, int size) {
        RangeChecks.checkRange(size, fromIndex, toIndex);
    }

    public void checkRangeIndexes(int fromIndex, int toIndex, int size) {
        RangeChecks.checkRange(size, fromIndex, toIndex);
    }
}
