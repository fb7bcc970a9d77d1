package app.core;


public interface SchedulerSource {
}
