package app.core;

/** Resets the start-up measurement before a screen reports it (see StatsDumper). */
public final class ClassReflectionHelper {
    private ClassReflectionHelper() {
    }

    public static void reset() {
        ErrorReporter2.resetSession();
    }
}
