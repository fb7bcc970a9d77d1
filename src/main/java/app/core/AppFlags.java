package app.core;

// Build flags of the app: this is a release build, so the debug paths stay off.
public final class AppFlags {
    public static boolean debugEnabled;

    private AppFlags() {
    }
}
