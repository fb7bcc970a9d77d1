package app.core;

import java.util.Collections;
import java.util.Set;

/** Sets of one element. */
public final class Sets {
    private Sets() {
    }

    public static <T> Set<T> singleton(T element) {
        return Collections.singleton(element);
    }
}
