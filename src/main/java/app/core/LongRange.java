package app.core;

/** A closed range of longs, first..last. */
public class LongRange extends LongStepRange {
    public LongRange(long start, long endInclusive) {
        super(start, endInclusive, 1L);
    }

    public long getStart() {
        return first;
    }

    public long getEndInclusive() {
        return last;
    }

    public boolean contains(long value) {
        return first <= value && value <= last;
    }

    @Override
    public boolean isEmpty() {
        return first > last;
    }
}
