package app.core;


public interface SchedulerState {
}
