package app.core;

/** The index that {@link ShortArrayCopier#setIndex} records for the query operations. */
public final class QueryOperation {
    public static int index;

    private QueryOperation() {
    }
}
