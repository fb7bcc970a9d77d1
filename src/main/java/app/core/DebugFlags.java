package app.core;

/** Whether debug behaviour is on; off unless set. */
public final class DebugFlags {

    public static boolean enabled;

    private DebugFlags() {
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
