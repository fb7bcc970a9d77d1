package app.core;


public final class SchedulerProvider {
    private SchedulerProvider() {
    }

    public static <R> R main() { return null; }
    public static <R> R scheduler() { return null; }
    public static <R> R getDefault() { return null; }
    public static <R> R current() { return null; }
}
