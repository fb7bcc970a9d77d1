package app.core;

/** A progression of chars from first towards fourth (its last char) by second (its step). */
public class CharRange2 {
    public static final CharRange2 INSTANCE = new CharRange2('\u0001', '\u0000', 1);

    public final char first;
    public final char fourth;
    public final int second;
    public final char source;

    public CharRange2(char start, char endInclusive, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.first = start;
        this.fourth = (char) ProgressionMath.lastElement(start, endInclusive, step);
        this.second = step;
        this.source = start;
    }

    public CharRange2 range(char rangeStart, char rangeEnd, int step) {
        return new CharRange2(rangeStart, rangeEnd, step);
    }

    public CharRange2 combine(char rangeStart, char rangeEnd, int step) {
        return new CharRange2(rangeStart, rangeEnd, step);
    }

    public boolean isEmpty() {
        return second > 0 ? first > fourth : first < fourth;
    }
}
