package app.core;

import java.util.Queue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;

/** The virtual clock of a test scheduler: its queue of timed tasks, their sequence counter and the time in nanoseconds. */
public class SchedulerState {
    public final Queue<TimedTask> tasks = new PriorityBlockingQueue<>(11);
    public long counter;
    public volatile long time;

    public long currentTime(TimeUnit unit) {
        return unit.convert(time, TimeUnit.NANOSECONDS);
    }
}
