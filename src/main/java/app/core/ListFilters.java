package app.core;

import java.util.Iterator;
import java.util.List;

/** Removes from a list, in place, the elements whose predicate result equals the given one. */
public final class ListFilters {
    private ListFilters() {
    }

    public static boolean filterInPlace(List list, KeyExtractor predicate, boolean resultToRemove) {
        boolean removed = false;
        for (Iterator it = list.iterator(); it.hasNext(); ) {
            if (((Boolean) predicate.extractKey(it.next())) == resultToRemove) {
                it.remove();
                removed = true;
            }
        }
        return removed;
    }

    public static boolean removeIf(List list, KeyExtractor predicate, boolean resultToRemove) {
        return filterInPlace(list, predicate, resultToRemove);
    }
}
