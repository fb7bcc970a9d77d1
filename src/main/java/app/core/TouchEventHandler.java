package app.core;

import java.util.Collection;
import java.util.HashSet;

// Removes from a collection every element that an iterable holds (Kotlin's removeAll(Iterable)).
public final class TouchEventHandler {

    public static boolean removeAllOf(Collection collection, Iterable elements) {
        Collection toRemove;
        if (elements instanceof Collection) {
            toRemove = (Collection) elements;
        } else {
            toRemove = new HashSet();
            for (Object element : elements) {
                toRemove.add(element);
            }
        }
        return collection.removeAll(toRemove);
    }
}
