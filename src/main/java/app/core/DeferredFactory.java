package app.core;

/** The schedulers the download code runs its work on: all of it on the I/O scheduler. */
public final class DeferredFactory {
    private DeferredFactory() {
    }

    public static AbstractScheduler2 getIoScheduler() {
        return SchedulerHub.io();
    }

    public static AbstractScheduler2 getDefaultScheduler() {
        return SchedulerHub.io();
    }

    public static AbstractScheduler2 getScheduler() {
        return SchedulerHub.io();
    }
}
