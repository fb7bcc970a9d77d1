package app.core;

public final class DefaultScheduler {
    public static final TaskScheduler instance = SchedulerFactory.createScheduler();

    public static int get() {
        return RandomSeeds.nextInt();
    }
}
