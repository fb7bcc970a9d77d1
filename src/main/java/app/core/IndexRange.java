package app.core;

/** A closed range of ints, first..last, stepping by one. */
public class IndexRange extends IndexProgression {
    public final int start;
    public final int end;
    public final int endInclusive;
    public final int upperBound;

    public IndexRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
        this.start = start;
        this.end = endInclusive;
        this.endInclusive = endInclusive;
        this.upperBound = endInclusive;
    }

    public int getStart() {
        return start;
    }

    public int start() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public int end() {
        return end;
    }

    public int getEndInclusive() {
        return endInclusive;
    }

    public boolean contains(int value) {
        return first <= value && value <= last;
    }

    @Override
    public boolean isEmpty() {
        return first > last;
    }
}
