package app.core;


public interface SchedulerInitHandler {
}
