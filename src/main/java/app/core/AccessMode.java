package app.core;

/** State of a property of an entity: not loaded yet, changed, loaded once, holding a value. */
public enum AccessMode {
    SINGLE,
    DEFAULT,
    VALUE,
    CHANGED
}
