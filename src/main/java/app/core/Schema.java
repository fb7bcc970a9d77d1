package app.core;

/** Conversion kind of a property descriptor. */
public enum Schema {
    DEFAULT
}
