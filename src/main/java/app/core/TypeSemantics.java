package app.core;

/** Kind of a described type. */
public enum TypeSemantics {
    DEFAULT
}
