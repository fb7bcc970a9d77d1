package app.core;

/** A download that TaskQueue2 runs: the task it works on, and whether it is still running. */
public class TaskEntry {
    public final TransferTask task;
    public volatile boolean running = true;

    public TaskEntry(TransferTask task) {
        this.task = task;
    }

    public boolean isRunning() {
        return running;
    }
}
