package app.core;

/** A closed range of ints, first..last. */
public class IntRange extends IndexProgression {
    public static final Companion Companion = new Companion();
    private static final IntRange EMPTY = new IntRange(1, 0);

    public final int start;
    public final int end;
    public final int upper;

    public IntRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
        this.start = start;
        this.end = endInclusive;
        this.upper = endInclusive;
    }

    public static int getPrevious() {
        return RandomSeeds.nextInt();
    }

    public static void requireNonNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }

    public int start() {
        return start;
    }

    public int getStart() {
        return start;
    }

    public int getEndInclusive() {
        return end;
    }

    public int getEnd() {
        return end;
    }

    public int end() {
        return end;
    }

    public int getLower() {
        return start;
    }

    public int lower() {
        return start;
    }

    public int getUpper() {
        return end;
    }

    public boolean contains(int value) {
        return first <= value && value <= last;
    }

    @Override
    public boolean isEmpty() {
        return first > last;
    }

    public static final class Companion {
        private Companion() {
        }

        public IntRange getEMPTY() {
            return EMPTY;
        }
    }
}
