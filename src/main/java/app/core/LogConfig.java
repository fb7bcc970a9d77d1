package app.core;

/** Whether the tracker writes its diagnostic log lines. */
public class LogConfig {
    public static boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }
}
