package app.core;

/**
 * A progression of ints (first, last, step) under the names its callers read: items and end are the first
 * element, start the last one.
 */
public class Sequence2 extends IndexProgression {
    public static final Factory Companion = new Factory();
    public static final Factory INSTANCE = Companion;
    public static final Factory generator = Companion;

    public final int items;
    public final int start;
    public final int end;
    public final int elements;
    public final int value;

    public Sequence2(int first, int endInclusive, int step) {
        super(first, endInclusive, step);
        this.items = this.first;
        this.start = this.last;
        this.end = this.first;
        this.elements = this.first;
        this.value = this.first;
    }

    public static final class Factory {
        private Factory() {
        }

        public Sequence2 fromClosedRange(int rangeStart, int rangeEnd, int step) {
            return new Sequence2(rangeStart, rangeEnd, step);
        }

        public Sequence2 slice(int rangeStart, int rangeEnd, int step) {
            return fromClosedRange(rangeStart, rangeEnd, step);
        }

        public Sequence2 nextRange(int rangeStart, int rangeEnd, int step) {
            return fromClosedRange(rangeStart, rangeEnd, step);
        }
    }
}
