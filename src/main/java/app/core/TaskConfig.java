package app.core;

/** The download task as its in-queue handle (TaskHandle2) sees it: a running task with an id, marked once it is handed to a queue. */
public abstract class TaskConfig implements BufferView {
    // set when the task becomes an in-queue task
    public boolean enabled;

    public abstract int getId();
}
