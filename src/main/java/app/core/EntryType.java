package app.core;

/** Kind of a named record. */
public enum EntryType {
    ITEM,
    defaultType
}
