/*
 * Base scheduler whose clock is the system time in milliseconds, converted to whatever unit is
 * asked for. Subclasses supply only scheduleDelayed, and the immediate, repeating and renamed
 * scheduling calls are all built on it. A repeating task is scheduled once as a DelayedTask that
 * carries its first start time and period in nanoseconds. Draining the scheduler calls stop.
 */
package app.core;

import java.util.concurrent.TimeUnit;

public abstract class AbstractScheduler implements Drainable {
    public long now(TimeUnit unit) {
        // Precision stays at milliseconds, so a request in nanoseconds always returns a multiple
        // of one million.
        return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    public Drainable scheduleNow(Runnable run) {
        // A zero delay sends the task straight through the subclass's delayed scheduling.
        return scheduleDelayed(run, 0, TimeUnit.NANOSECONDS);
    }

    public abstract Drainable scheduleDelayed(Runnable run, long delay,
            TimeUnit unit);

    public Drainable scheduleRepeating(Runnable run, long delay, long period,
            TimeUnit unit) {
        final DisposableRef first = new DisposableRef();

        // The periodic holder is built around the first one. The caller receives periodic, and
        // first later takes the handle of the first scheduled run.
        final DisposableRef periodic = new DisposableRef(first);

        Runnable decoratedRun = TokenListener.wrapRunnable(run);

        long periodInNanoSeconds = unit.toNanos(period);
        long firstNowNanoSeconds = now(TimeUnit.NANOSECONDS);
        // The first start is now plus the delay in nanoseconds. For example, a delay of 2 SECONDS
        // at now = 5,000,000,000 ns gives 7,000,000,000 ns.
        long firstStartInNanoSeconds = firstNowNanoSeconds
                + unit.toNanos(delay);

        Drainable d = scheduleDelayed(
                new DelayedTask(this, firstStartInNanoSeconds, decoratedRun,
                        firstNowNanoSeconds, periodic, periodInNanoSeconds),
                delay, unit);

        // If the subclass reports the task as already completed, that marker is returned as it is
        // and neither holder is filled.
        if (d == CompletedFutures.COMPLETED) {
            return d;
        }

        DisposableHelper.replace(first, d);
        return periodic;
    }

    // the dispatch its subclasses hand unknown codes to
    public Object dispatch(int id, Object... args) {
        return null;
    }

    // a worker's dispose under the name its subclasses override
    public void stop() {
    }

    public void drain() {
        stop();
    }
    // the scheduling calls under the names their callers use
    public Drainable schedule2(Runnable run, long delay, TimeUnit unit) { return scheduleDelayed(run, delay, unit); }
    public Drainable schedule3(Runnable run, long delay, long period, TimeUnit unit) { return scheduleRepeating(run, delay, period, unit); }
}
