package app.core;

import java.util.Comparator;

// Compares items by the comparable key that the selector gives for each (nulls first), as compareBy does.
public class SelectorComparator<T> implements Comparator<T> {
    public final Object selector;

    public SelectorComparator() {
        this(null);
    }

    public SelectorComparator(Object obj) {
        this.selector = obj;
    }

    private Object keyOf(Object item) {
        if (selector instanceof KeyExtractor) {
            return ((KeyExtractor) selector).extractKey(item);
        }
        if (selector instanceof KeySelector) {
            return ((KeySelector) selector).select(item);
        }
        if (selector instanceof Predicate2) {
            return ((Predicate2) selector).extractKey(item);
        }
        return item;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(T a, T b) {
        Comparable first = (Comparable) keyOf(a);
        Comparable second = (Comparable) keyOf(b);
        if (first == second) {
            return 0;
        }
        if (first == null) {
            return -1;
        }
        if (second == null) {
            return 1;
        }
        return first.compareTo(second);
    }
}
