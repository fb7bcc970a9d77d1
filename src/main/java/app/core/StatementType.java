package app.core;

/** How a statement returns generated keys. */
public enum StatementType {
    RETURNING_KEYS
}
