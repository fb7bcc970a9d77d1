package app.core;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/** Sets of iterables. */
public final class IterableSets {
    private IterableSets() {
    }

    public static <T> Set<T> toMutableSet(Iterable<? extends T> iterable) {
        if (iterable instanceof Collection) {
            return new LinkedHashSet<T>((Collection<? extends T>) iterable);
        }
        return IterableCollections.toCollection(iterable, new LinkedHashSet<T>());
    }
}
