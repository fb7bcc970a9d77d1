/*
 * Forwards subscribe and success signals unchanged to a downstream callback. On error it first
 * runs the retry predicate's handler and then passes the error on. If that handler throws, its
 * throwable is reported, and both throwables go downstream together in a CompositeException. The
 * two static helpers are separate: one throws for an unset property, the other finds a unique
 * match in an int array.
 */
package app.core;

import io.reactivex.exceptions.CompositeException;

import kotlin.UninitializedPropertyAccessException;

public class ObserverWrapper7<V> implements ResultCallback11<V> {

    public final RetryPredicate retry;
    public final ResultCallback11<V> downstream;

    /**
     * Throws for a property that was read before it was set.
     */
    public static void fail(String propertyName) {
        throw (UninitializedPropertyAccessException) ErrorUtils.sanitizeStackTrace(
                new UninitializedPropertyAccessException("" + propertyName + ""));
    }

    public ObserverWrapper7(RetryPredicate retry, ResultCallback11<V> downstream) {
        this.retry = retry;
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Drainable d) {
        downstream.onSubscribe(d);
    }

    @Override
    public void onSuccess(V value) {
        downstream.onSuccess(value);
    }

    @Override
    public void onError(Throwable e) {
        Throwable re = e;
        // downstream.onError is reached whether or not the handler throws, so the error is never
        // swallowed.
        try {
            retry.retryPredicate.handle(e);
        } catch (Throwable ex) {
            TaggedPair.report(ex);
            re = new CompositeException(e, ex);
        }
        downstream.onError(re);
    }

    /**
     * Returns the only element that matches, or null when none or more than one match.
     */
    public static final Integer findFirst(int[] values, KeyExtractor predicate) {
        Integer single = null;
        boolean found = false;
        // For values {1, 4, 6} with an even-number predicate, 4 is stored, and then 6 returns
        // null. For {1, 4} the result is 4.
        for (int element : values) {
            if ((Boolean) predicate.extractKey(element)) {
                if (found) {
                    return null;
                }
                single = Integer.valueOf(element);
                found = true;
            }
        }
        if (found) {
            return single;
        }
        return null;
    }
}
