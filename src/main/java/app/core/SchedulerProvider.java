package app.core;


public final class SchedulerProvider {
    private SchedulerProvider() {
    }

}
