package app.core;

/** Options set on a property descriptor. */
public enum Modifier2 {
    EXCLUDED,
    DEFAULT,
    PRIMARY,
    SECONDARY
}
