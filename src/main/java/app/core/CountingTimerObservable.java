/*
 * Emits a run of Long values on a periodic schedule for each subscriber. A counting subscription
 * is created from the start value and count and handed to the observer first. It is then scheduled
 * to run every period after the initial delay. The schedule's handle is stored in the
 * subscription, so disposing the subscription reaches the timer.
 */
package app.core;

import java.util.concurrent.TimeUnit;

public final class CountingTimerObservable extends Observable4<Long> {
    public final long initialDelay, period;
    public final TimeUnit unit;
    public final PeriodicScheduler scheduler;
    public final long count, startValue;

    public CountingTimerObservable(long startValue,
            long count, long initialDelay, long period, TimeUnit unit,
            PeriodicScheduler scheduler) {
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
        this.scheduler = scheduler;
        this.startValue = startValue;
        this.count = count;
    }

    @Override
    public void subscribeActual(Observer3<? super Long> observer) {
        IntervalSubscription timerSubscription = new IntervalSubscription(observer, startValue, count);
        // onSubscribe comes before scheduling, so the observer holds the subscription before the
        // timer can fire.
        observer.onSubscribe(timerSubscription);
        Drainable scheduledDrainable = scheduler.schedulePeriodically(timerSubscription, initialDelay, period, unit);
        DisposableHelper.setResource(timerSubscription.disposable, scheduledDrainable);
    }
}
