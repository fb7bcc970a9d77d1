package app.core;


public interface PeriodicScheduler {
    default <R> R schedulePeriodically(Object a0, Object a1, Object a2, Object a3) { return null; }
}
