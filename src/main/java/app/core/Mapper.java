/*
 * A generic callback interface whose fold by default just forwards to combine.
 */
package app.core;

public interface Mapper<A, B, C> {
    Object invoke(int i, Object... objArr);

    SubscriptionListener apply(Observable7 observable7);

    // the value the mapper gives for the element
    Object invoke(Object element);
    Object map(Object value);

    Object apply(Object first, Object second, Object third);

    Object combine(int index, Object accumulator, Object element);

    /**
     * Implementers only need combine; fold passes the same index, accumulator and element through
     * unchanged.
     */
    default Object fold(int index, Object accumulator, Object element) {
        return combine(index, accumulator, element);
    }
}
