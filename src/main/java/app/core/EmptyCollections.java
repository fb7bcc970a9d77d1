package app.core;

import java.util.List;

/** The shared empty read-only list. */
public final class EmptyCollections {
    public static final List LIST = EmptyList.INSTANCE;

    private EmptyCollections() {
    }

    public static <T> List<T> emptyList() {
        return (List<T>) EmptyList.INSTANCE;
    }
}
