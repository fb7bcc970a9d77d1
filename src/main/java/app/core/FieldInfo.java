package app.core;

/** The assembly step the operators hand a new source through; no hook is set, so the source comes back as it is. */
public final class FieldInfo {
    private FieldInfo() {
    }

    public static <T> Observable5<T> create(Observable5<T> source) {
        return source;
    }
}
