package app.core;


public final class SchedulerRegistry {
    private SchedulerRegistry() {
    }

}
