package app.core;

import java.util.Collection;

/** Adds the elements of an iterable to a collection. */
public final class ItemCollections {
    private ItemCollections() {
    }

    public static <T> boolean addAllItems(Collection<? super T> collection, Iterable<? extends T> elements) {
        if (elements instanceof Collection) {
            return collection.addAll((Collection<? extends T>) elements);
        }
        boolean changed = false;
        for (T element : elements) {
            if (collection.add(element)) {
                changed = true;
            }
        }
        return changed;
    }
}
