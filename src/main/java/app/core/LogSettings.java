package app.core;

// Whether the HTTP fetcher logs its transfers: off in the release build.
public final class LogSettings {
    public static boolean enabled;

    private LogSettings() {
    }
}
