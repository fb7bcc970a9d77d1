/*
 * Provides two static helpers: one averages numbers from an untyped Iterable, giving NaN when it
 * is empty, and one wraps a possibly-null value into a set.
 */
package app.core;

import java.util.Set;

public class CollectionUtils2 {
    /**
     * Adds each element's byteValue() to the sum. For example, 2 and 4 give a sum of 6 over a
     * count of 2, which returns 3.0. A null iterable is rejected by checkNotNull before any
     * element is read.
     */
    public static final double average(Iterable iterable) {
        int count = 0;
        MessageTask.checkNotNull(iterable, ReduceSingleObserver.decodeText("", (short) (RandomSeeds.nextInt3() ^ 0xa21)));
        double sum = 0.0d;
        for (Number number : (Iterable<Number>) iterable) {
            sum += number.byteValue();
            // Since (a & b) + (a | b) equals a + b, this adds exactly one: 0 becomes 1, 1 becomes
            // 2 and 2 becomes 3.
            count = (count & 1) + (count | 1);
            // A negative count means the int wrapped past Integer.MAX_VALUE, so the loop stops
            // with an error instead of dividing by a wrong count.
            if (count < 0) {
                CallbackForwarder.throwError();
            }
        }
        if (count == 0) {
            return Double.NaN;
        }
        return sum / count;
    }

    public static final <T> Set<T> setOrEmpty(T t) {
        // A non-null value becomes a one-element set, and null yields whatever set getDefaultSet
        // returns.
        return t != null ? DigestedIndex.singletonSet(t) : PlayerDrawables.getDefaultSet();
    }
}
