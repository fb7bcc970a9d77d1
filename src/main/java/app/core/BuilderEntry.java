package app.core;

/** An entry of a builder's list; the builders keep empty arrays of them as shared defaults. */
public final class BuilderEntry {
}
