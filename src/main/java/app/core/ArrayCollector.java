package app.core;

import java.util.Collection;
import java.util.Collections;

public final class ArrayCollector {
    private ArrayCollector() {
    }

    /** Adds every element of the array to the collection and gives the collection back. */
    @SuppressWarnings("unchecked")
    public static Collection addAllTo(Object[] elements, Collection destination) {
        Collections.addAll(destination, elements);
        return destination;
    }
}
