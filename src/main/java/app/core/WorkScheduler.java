package app.core;


public final class WorkScheduler {
    private WorkScheduler() {
    }

}
