package app.core;

/** Thrown by an operation that is not implemented. */
public class PendingImplementationError extends Error {
    public PendingImplementationError(String message) {
        super(message);
    }

    public PendingImplementationError() {
        this("An operation is not implemented.");
    }

    /** The constructor with its default message; bit 0 of [mask] says the message was left out. */
    public PendingImplementationError(String message, int mask, ConstructorMarker marker) {
        this((mask & 1) != 0 ? "An operation is not implemented." : message);
    }
}
