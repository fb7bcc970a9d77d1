package app.core;


public final class WorkScheduler {
    private WorkScheduler() {
    }

    public static <R> R scheduler() { return null; }
}
