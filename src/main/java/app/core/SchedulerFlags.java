package app.core;


public final class SchedulerFlags {
    private SchedulerFlags() {
    }

    /** The default buffer size (prefetch) of the sources. */
    public static int getFlags() {
        return 128;
    }
}
