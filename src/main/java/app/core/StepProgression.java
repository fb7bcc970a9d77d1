package app.core;

/** A progression of ints from first towards last by step. */
public class StepProgression extends IndexProgression {
    public static final Factory FACTORY = new Factory();

    public StepProgression(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

    public static final class Factory {
        private Factory() {
        }

        public StepProgression fromClosedRange(int rangeStart, int rangeEnd, int step) {
            return new StepProgression(rangeStart, rangeEnd, step);
        }
    }
}
