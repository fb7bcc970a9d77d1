/*
 * Holds a runnable together with a delay and time unit. When subscribed with a scheduler and a
 * callback, it wraps the runnable with that callback and hands it to the scheduler to run after
 * the delay. Both public entry points go through the same selector dispatcher.
 */
package app.core;

import java.util.concurrent.TimeUnit;

public class DelayedRunnable3 extends DelayedBase {
    public final Runnable task;
    public final long delay;
    public final TimeUnit unit;

    public DelayedRunnable3(Runnable task, long delay, TimeUnit unit) {
        this.task = task;
        this.delay = delay;
        this.unit = unit;
    }

    // Selector-based dispatch; unknown selectors go to the base class.
    private Object invokeLocal(int selector, Object... args) {
        // The branch is chosen by the remainder of the selector divided by a value mixed with
        // RandomSeeds.nextInt3(). Any remainder other than 2 is passed on to DelayedBase.invoke
        // with the same arguments.
        int index = selector % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (index) {
            case 2: {
                // This branch expects the scheduler in args[0] and the callback in args[1]. The
                // handle returned by scheduleDelayed is what subscribeActual casts to Drainable.
                AbstractScheduler scheduler = (AbstractScheduler) args[0];
                ResultCallback9 observer = (ResultCallback9) args[1];
                final Runnable wrapped = new RunnableWithCleanup(task, observer);
                return scheduler.scheduleDelayed(wrapped, delay, unit);
            }
            default:
                return super.invoke(index, args);
        }
    }

    @Override
    public Drainable subscribeActual(AbstractScheduler scheduler, ResultCallback9 observer) {
        return (Drainable) invokeLocal(527522, scheduler, observer);
    }

    @Override
    public Object invoke(int selector, Object... args) {
        return invokeLocal(selector, args);
    }
}
