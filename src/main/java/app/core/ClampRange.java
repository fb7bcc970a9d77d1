package app.core;

// A closed range whose ends a clamp compares with isBefore (less than or equal): empty when they are out of order.
public interface ClampRange {
    Comparable lowerBound();

    Comparable upperBound();

    boolean isBefore(Comparable first, Comparable second);

    default boolean isEmpty() {
        return !isBefore(lowerBound(), upperBound());
    }
}
