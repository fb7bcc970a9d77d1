package app.core;

/** The states of a continuation that has not produced its result yet. */
public final class SuspendState {
    /** The continuation has not been resumed yet. */
    public static final Object DEFAULT = SuspendMarker.SUSPENDED;

    private SuspendState() {
    }
}
