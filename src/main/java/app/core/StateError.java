package app.core;

/** Thrown where an operation is not implemented (Kotlin's TODO()). */
public class StateError extends Error {
    public StateError(String message) {
        super(message);
    }

    // the form with default arguments: bit 0 of mask asks for the default message
    public StateError(String message, int mask, Object marker) {
        this((mask & 1) != 0 ? "An operation is not implemented." : message);
    }
}
