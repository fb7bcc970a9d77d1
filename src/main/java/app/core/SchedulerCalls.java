package app.core;


public final class SchedulerCalls {
    private SchedulerCalls() {
    }

}
