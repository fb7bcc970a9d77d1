package app.core;

/** A progression of ints from first towards last by step. */
public class Progression extends IndexProgression {
    public static final Factory FACTORY = new Factory();

    public Progression(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

    public static final class Factory {
        private Factory() {
        }

        public Progression create(int rangeStart, int rangeEnd, int step) {
            return new Progression(rangeStart, rangeEnd, step);
        }
    }
}
