package app.core;

/** The variance of a type projection: invariant, in (a lower bound) or out (an upper bound). */
public enum HolderKind {
    SIMPLE,
    RIGHT_ONLY,
    LEFT_ONLY
}
