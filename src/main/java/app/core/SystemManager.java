package app.core;

import java.util.concurrent.TimeUnit;

/** Flows driven by the clock. */
public final class SystemManager {
    private SystemManager() {
    }

    /** 0, 1, 2, … : the first after initialDelay, then one each period, on the scheduler. */
    public static TimerStream<Long> interval(long initialDelay, long period, TimeUnit unit, AbstractScheduler2 scheduler) {
        return new TimerStream<>(new IntervalObservable(0L, Long.MAX_VALUE, Math.max(0L, initialDelay), Math.max(0L, period), unit, scheduler));
    }
}
