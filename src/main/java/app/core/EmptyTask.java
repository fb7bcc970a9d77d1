package app.core;


public final class EmptyTask {
    private EmptyTask() {
    }

}
