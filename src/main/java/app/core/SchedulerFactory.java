package app.core;


public final class SchedulerFactory {
    private SchedulerFactory() {
    }

}
