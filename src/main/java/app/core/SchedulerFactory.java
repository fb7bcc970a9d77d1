package app.core;


public final class SchedulerFactory {
    private SchedulerFactory() {
    }

    public static <R> R schedulerFor(Object a0) { return null; }
    public static <R> R defaultScheduler() { return null; }
    public static <R> R createScheduler() { return null; }
}
