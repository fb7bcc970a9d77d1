package app.core;

/** The kinds of records found in a signing block. */
public enum RecordType {
    PRIMARY,
    SECONDARY,
    PREFIXED
}
