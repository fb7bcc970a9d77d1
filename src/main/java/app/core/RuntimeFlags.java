package app.core;

/** The download monitor's switch: on while a global monitor is installed. */
public final class RuntimeFlags {
    public static volatile Object monitor;

    private RuntimeFlags() {
    }

    public static boolean isEnabled() {
        return monitor != null;
    }
}
