package app.core;


public interface SchedulerLookup {
    static <R> R lookup(Object a0) { return null; }
}
