package app.core;

/** Kind of a request callback. */
public enum RequestKind {
    DEFAULT
}
