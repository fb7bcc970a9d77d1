package app.core;

/** Switches of the schedulers: whether records are re-timed by the configured delay. */
public final class Modes {
    public static volatile boolean enabled;

    private Modes() {
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
