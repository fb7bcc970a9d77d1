package app.core;


public final class CommonTask {
    private CommonTask() {
    }

}
