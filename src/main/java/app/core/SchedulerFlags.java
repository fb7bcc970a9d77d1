package app.core;


public final class SchedulerFlags {
    private SchedulerFlags() {
    }

}
