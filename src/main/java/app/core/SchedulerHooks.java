package app.core;


public final class SchedulerHooks {
    private SchedulerHooks() {
    }

    public static volatile MapFunction transform;
    public static final SchedulerInitHandler initHandler = null;
}
