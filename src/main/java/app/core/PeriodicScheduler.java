package app.core;


public interface PeriodicScheduler {
}
