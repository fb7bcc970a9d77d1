package app.core;

/** Whether a value is resolved yet. */
public enum StatusMode {
    RESOLVED,
    PENDING
}
