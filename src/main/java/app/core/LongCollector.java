package app.core;


public final class LongCollector {
    private LongCollector() {
    }

    /** Adds every value of the array to the collection and returns the collection. */
    public static java.util.Collection addAllLongs(long[] values, java.util.Collection destination) {
        for (long value : values) {
            destination.add(value);
        }
        return destination;
    }
}
