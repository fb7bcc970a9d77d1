package app.core;

// Marks the constructor overload that the compiler adds for default arguments.
public final class InitMarker {
    private InitMarker() {
    }
}
