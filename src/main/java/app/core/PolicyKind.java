package app.core;

/** How strictly a chain entry or property value is checked. */
public enum PolicyKind {
    LENIENT,
    STRICT,
    SHARED
}
