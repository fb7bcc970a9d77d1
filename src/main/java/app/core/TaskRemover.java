package app.core;

/** Takes a queued task off its DelayedScheduler's queue. */
public class TaskRemover implements Runnable {
    private final DelayedScheduler owner;
    private final TimedTask task;

    public TaskRemover(DelayedScheduler owner, TimedTask task) {
        this.owner = owner;
        this.task = task;
    }

    public void run() {
        owner.state.tasks.remove(task);
    }
}
