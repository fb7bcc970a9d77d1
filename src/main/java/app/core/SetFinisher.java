package app.core;

import java.util.Collections;
import java.util.Set;

/** A read-only set built: the empty set, a one-element set, or the set itself. */
public final class SetFinisher {

    private SetFinisher() {
    }

    public static <T> Set<T> build(Set<T> set) {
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
