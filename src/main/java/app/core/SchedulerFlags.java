package app.core;


public final class SchedulerFlags {
    private SchedulerFlags() {
    }

    public static <R> R getFlags() { return null; }
}
