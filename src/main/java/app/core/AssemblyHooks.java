package app.core;

/** The assembly hook of the sources: no hook is installed, so a source passes as it is. */
public final class AssemblyHooks {
    private AssemblyHooks() {
    }

    public static <T> T onAssembly(T source) {
        return source;
    }

    public static <T> T wrap(T source) {
        return source;
    }

    public static <T> T subscribe(T source) {
        return source;
    }
}
