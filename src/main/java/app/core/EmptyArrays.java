package app.core;

/** The shared marker arrays of a publish subscriber's inner subscribers: none yet, and terminated. */
public final class EmptyArrays {
    private EmptyArrays() {
    }

    public static final AtomicDisposable2[] EMPTY = new AtomicDisposable2[0];
    public static final AtomicDisposable2[] TERMINATED = new AtomicDisposable2[0];
}
