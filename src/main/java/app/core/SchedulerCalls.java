package app.core;


public final class SchedulerCalls {
    private SchedulerCalls() {
    }

    public static <R> R callNonNull(Object a0) { return null; }
}
