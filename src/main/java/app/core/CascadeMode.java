package app.core;

/** Actions that cascade from an entity to its relation. */
public enum CascadeMode {
    SAVE,
    DELETE
}
