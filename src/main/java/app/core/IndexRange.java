package app.core;

/** A closed range of ints, first..last, stepping by one. */
public class IndexRange extends IntRange {
    public final int endInclusive;
    public final int upperBound;

    public IndexRange(int start, int endInclusive) {
        super(start, endInclusive);
        this.endInclusive = endInclusive;
        this.upperBound = endInclusive;
    }

    public int lowerBound() {
        return start;
    }
}
