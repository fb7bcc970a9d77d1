package app.core;

/** Kind of lock a task takes. */
public enum LockType {
    EXCLUSIVE,
    DEFAULT
}
