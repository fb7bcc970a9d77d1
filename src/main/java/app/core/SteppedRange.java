package app.core;

/** A progression of ints from first towards last by step. */
public class SteppedRange extends IndexProgression {
    public static final Factory Companion = new Factory();
    public static final Factory FACTORY = Companion;

    public SteppedRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

    public static final class Factory {
        private Factory() {
        }

        public SteppedRange fromClosedRange(int rangeStart, int rangeEnd, int step) {
            return new SteppedRange(rangeStart, rangeEnd, step);
        }

        public SteppedRange create(int rangeStart, int rangeEnd, int step) {
            return new SteppedRange(rangeStart, rangeEnd, step);
        }
    }
}
