package app.core;

/**
 * Marker parameter of the constructors that the compiler adds for access from another class;
 * never instantiated, the callers pass null.
 */
public final class AccessMarker {
    private AccessMarker() {
    }
}
