package app.core;

import java.util.Set;

/** Holds the shared empty read-only set. */
public final class EmptySetHolder {
    public static final Set INSTANCE = EmptySet.INSTANCE;
    public static final Set EMPTY = EmptySet.INSTANCE;
    public static final Set instance = EmptySet.INSTANCE;

    private EmptySetHolder() {
    }
}
