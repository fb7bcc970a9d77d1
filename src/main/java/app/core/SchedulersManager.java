package app.core;


public final class SchedulersManager {
    private SchedulersManager() {
    }

}
