package app.core;

import java.util.Collection;

/** Adds every element of an iterable to a collection. */
public final class JsonTreeWriter {

    private JsonTreeWriter() {
    }

    public static <T> boolean addAllItems(Collection<? super T> destination, Iterable<? extends T> elements) {
        if (elements instanceof Collection) {
            return destination.addAll((Collection<? extends T>) elements);
        }
        boolean changed = false;
        for (T element : elements) {
            if (destination.add(element)) {
                changed = true;
            }
        }
        return changed;
    }
}
