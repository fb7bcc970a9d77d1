package app.core;

/** A closed range of comparable values, start..endInclusive. */
public class ValueRange<T extends Comparable<? super T>> {
    private final T start;
    private final T endInclusive;

    public ValueRange(T start, T endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    public T getStart() {
        return start;
    }

    public T getEndInclusive() {
        return endInclusive;
    }

    public boolean contains(T value) {
        return value.compareTo(start) >= 0 && value.compareTo(endInclusive) <= 0;
    }

    public boolean isEmpty() {
        return start.compareTo(endInclusive) > 0;
    }

    @Override
    public String toString() {
        return start + ".." + endInclusive;
    }
}
