package app.core;

/** A closed range of ints, first..last. */
public class NumberRange extends IntRange {
    public NumberRange(int start, int endInclusive) {
        super(start, endInclusive);
    }
}
