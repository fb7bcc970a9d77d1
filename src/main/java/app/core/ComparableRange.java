package app.core;

/** A closed range whose bounds are compared by the range itself (lessThanOrEquals), as floating-point ranges are. */
public interface ComparableRange<T extends Comparable<? super T>> {

    T getStart();

    T getEndInclusive();

    boolean isEmpty();

    default boolean lessThanOrEquals(T a, T b) {
        return a.compareTo(b) <= 0;
    }
}
