package app.core;


public interface SchedulerLookup {
}
