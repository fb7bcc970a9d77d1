package app.core;

/** Marks a mutable set among the read-only marked collections. */
public interface SetMarker {
}
