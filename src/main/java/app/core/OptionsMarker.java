package app.core;

// Marks the TouchOptions constructor that its builder calls.
public final class OptionsMarker {
    private OptionsMarker() {
    }
}
