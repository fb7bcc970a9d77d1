package app.core;

// The performance traces the app measures (PerfTraceManager), by their trace name.
public enum TraceKey {
    FIRST,
    SECOND,
    THIRD;

    public final String name = name().toLowerCase(java.util.Locale.ROOT);

    public void ensureValid() {
        if (name.isEmpty()) {
            throw new IllegalStateException();
        }
    }
}
