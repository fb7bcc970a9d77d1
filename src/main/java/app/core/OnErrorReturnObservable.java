package app.core;

import java.math.BigInteger;
import java.util.Iterator;

/**
 * Holds a source together with an error handler and a fallback value.
 *
 * @param <T> the value type
 */
public final class OnErrorReturnObservable<T> extends Observable3<T> {

    public final Listenable<? extends T> source;

    public final ThrowingFunction3<? super Throwable, ? extends T> errorHandler;

    public final T fallbackValue;

    public OnErrorReturnObservable(Listenable<? extends T> source, ThrowingFunction3<? super Throwable, ? extends T> enrichedErrorHandler, T fallbackValue) {
        this.source = source;
        this.errorHandler = enrichedErrorHandler;
        this.fallbackValue = fallbackValue;
    }

    /**
     * Returns the given value plus one.
     */
    public static final BigInteger increment(BigInteger integer) {
        return integer.add(BigInteger.ONE);
    }

    /**
     * Removes every element for which the predicate returns the given value.
     *
     * @return whether any element was removed
     */
    public static final boolean filterInPlace(Iterable iterable, UnaryFunction predicate, boolean predicateResultToRemove) {
        Iterator iterator = iterable.iterator();
        boolean removed = false;
        while (iterator.hasNext()) {
            if (((Boolean) predicate.invoke(iterator.next())).booleanValue() == predicateResultToRemove) {
                iterator.remove();
                removed = true;
            }
        }
        return removed;
    }

    @Override
    public void subscribeActual(ResultCallback11<? super T> s) {
        source.addListener(new OnErrorReturnObserver(this, s));
    }
}
