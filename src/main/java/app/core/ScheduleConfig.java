package app.core;

import java.util.concurrent.TimeUnit;

/** A delayed completion: its source, the delay and unit, the scheduler that waits, and whether errors wait too. */
public final class ScheduleConfig {
    public final Object source;
    public final long delay;
    public final TimeUnit unit;
    public final AbstractScheduler2 scheduler;
    public final boolean delayed;

    public ScheduleConfig(Object source, long delay, TimeUnit unit, AbstractScheduler2 scheduler, boolean delayed) {
        this.source = source;
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
        this.delayed = delayed;
    }
}
