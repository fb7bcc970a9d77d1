package app.core;

/** A range of unsigned ints from first to last, both included; EMPTY makes the empty range. */
public final class Source {

    public static final MathUtils4 EMPTY = new MathUtils4();
    public static final SourceCompanion COMPANION = new SourceCompanion();

    public final int first;
    public final int last;

    public Source(int first, int last, Object marker) {
        this.first = first;
        this.last = last;
    }

    /** The empty range (first above last). */
    public static Source create() {
        return new Source(-1, 0, null);
    }

    public static Source empty() {
        return create();
    }

    public boolean isEmpty() {
        return Integer.compareUnsigned(first, last) > 0;
    }

    public boolean contains(int value) {
        return Integer.compareUnsigned(first, value) <= 0 && Integer.compareUnsigned(value, last) <= 0;
    }

    public boolean lookup(int value) {
        return contains(value);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Source)) {
            return false;
        }
        Source that = (Source) other;
        return isEmpty() && that.isEmpty() || first == that.first && last == that.last;
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : 31 * first + last;
    }

    @Override
    public String toString() {
        return Integer.toUnsignedString(first) + ".." + Integer.toUnsignedString(last);
    }
}
