package app.core;


public final class SchedulerHooks {
    private SchedulerHooks() {
    }

    public static final Object transform = null;
    public static final SchedulerInitHandler initHandler = null;
}
