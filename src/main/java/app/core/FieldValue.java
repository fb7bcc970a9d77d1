package app.core;

/** The loaded/changed state value a descriptor's mapping reads and writes. */
public interface FieldValue {
}
