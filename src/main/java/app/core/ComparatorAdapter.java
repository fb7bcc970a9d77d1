package app.core;

import java.util.Comparator;

/** Orders items by the value the selector gives for each (Kotlin's compareBy). */
public final class ComparatorAdapter<T> implements Comparator<T> {
    private final KeyExtractor selector;

    public ComparatorAdapter(KeyExtractor selector) {
        this.selector = selector;
    }

    @Override
    public int compare(T a, T b) {
        return TimedCallable.compareValues(a, b, selector);
    }

    public static <T> java.util.Comparator<T> comparatorOf(java.util.Comparator<? super T> comparator) {
        return (java.util.Comparator<T>) comparator;
    }
}
