package app.core;


public final class SchedulerRegistry {
    private SchedulerRegistry() {
    }

    public static <R> R defaultScheduler() { return null; }
}
