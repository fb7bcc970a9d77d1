package app.core;

public final class DefaultScheduler {
    public static final TaskScheduler instance = SchedulerFactory.createScheduler();

    /** The scheduler for timed and computing work. */
    public static AbstractScheduler2 get() {
        return SchedulerHub.getComputationScheduler();
    }
}
