package app.core;

import java.util.Collection;

/** Adds the elements of an iterable to a collection and returns the collection. */
public final class IterableCollections {
    private IterableCollections() {
    }

    public static <T, C extends Collection<? super T>> C toCollection(Iterable<? extends T> iterable, C destination) {
        for (T element : iterable) {
            destination.add(element);
        }
        return destination;
    }
}
