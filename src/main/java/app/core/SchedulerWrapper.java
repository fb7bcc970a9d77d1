package app.core;


public interface SchedulerWrapper {
}
