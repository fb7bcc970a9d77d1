package app.core;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public class u44du42a {

    // the elements of the iterable as a collection to test membership against
    public static <T> Collection<T> _҅(Iterable<? extends T> elements, Iterable<? extends T> target) {
        if (elements instanceof Set) {
            return (Collection<T>) elements;
        }
        Set<T> set = new LinkedHashSet<>();
        for (T element : elements) {
            set.add(element);
        }
        return set;
    }
}
