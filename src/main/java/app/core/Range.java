package app.core;

/** A closed range of longs, first..last. */
public class Range extends LongRange {
    public static final Empty EMPTY = new Empty();
    private static final Range EMPTY_RANGE = new Range(1L, 0L);

    public Range(long start, long endInclusive) {
        super(start, endInclusive);
    }

    public static final class Empty {
        private Empty() {
        }

        public Range empty() {
            return EMPTY_RANGE;
        }
    }
}
