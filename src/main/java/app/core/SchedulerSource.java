package app.core;


public interface SchedulerSource {
    static <R> R defaultScheduler() { return null; }
}
