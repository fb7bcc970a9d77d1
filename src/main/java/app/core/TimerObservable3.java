/*
 * Emits after a delay on a scheduler. On subscription it creates a TickDisposable for the observer
 * and passes it to onSubscribe first. It then schedules that TickDisposable after period in unit
 * and stores the resulting scheduled task into it through DisposableHelper.replace.
 */
package app.core;

import java.util.concurrent.TimeUnit;

public final class TimerObservable3 extends Observable5<Long> {

    public final long period;
    public final TimeUnit unit;
    public final AbstractScheduler2 scheduler;

    public TimerObservable3(long period, TimeUnit unit, AbstractScheduler2 scheduler) {
        this.period = period;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    // Selects the operation by its code; unknown codes go to the base class.
    private final Object dispatchInstance(int i, Object... variadic) {
        final int op = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        if (op == 181) {
            final Subscriber2 observer = (Subscriber2) variadic[0];
            final TickDisposable ds = new TickDisposable(observer);
            // The observer holds the disposable before the task is scheduled, so it can dispose it
            // even before a tick could run.
            observer.onSubscribe(ds);
            DisposableHelper.replace(ds, this.scheduler.schedule2(ds, this.period, this.unit));
            return null;
        }
        // Unmatched remainders go to the base class, which receives the reduced op.
        return super.dispatch(op, variadic);
    }

    @Override
    public void subscribeActual(Subscriber2<? super Long> observer) {
        dispatchInstance(547483, observer);
    }

    @Override
    public Object dispatch(int i, Object... variadic) {
        return dispatchInstance(i, variadic);
    }
}
