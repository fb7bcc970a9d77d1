package app.core;

// Marks the Kotlin maps that may be changed.
public interface MutableMapMarker extends ReadOnlyMarker {
}
