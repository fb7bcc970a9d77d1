package app.core;

import java.util.List;

/** Holds the shared empty read-only list. */
public final class EmptyListInstance {
    public static final List INSTANCE = EmptyList.INSTANCE;
    public static final List EMPTY = EmptyList.INSTANCE;

    private EmptyListInstance() {
    }
}
