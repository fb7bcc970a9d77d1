package app.core;


public final class SchedulerHooks {
    private SchedulerHooks() {
    }

}
