package app.core;

public final class DefaultScheduler {
    public static final TaskScheduler instance = SchedulerFactory.createScheduler();
}
