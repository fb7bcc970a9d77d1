package app.core;

import java.util.Collections;
import java.util.Set;

/** Read-only sets in their smallest form. */
public final class ReadOnlySets {
    private ReadOnlySets() {
    }

    /** The empty set, a singleton set, or the set itself. */
    public static <T> Set<T> optimize(Set<T> set) {
        switch (set.size()) {
            case 0:
                return Collections.emptySet();
            case 1:
                return Collections.singleton(set.iterator().next());
            default:
                return set;
        }
    }
}
