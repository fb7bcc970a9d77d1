/*
 * Delays delivery to one observer through a RequestEmitter. subscribeActual routes to run, which
 * hands the observer a RequestEmitter, schedules that emitter on the stored scheduler with the
 * stored delay and unit, and attaches the returned handle to the emitter.
 */
package app.core;

import java.util.concurrent.TimeUnit;

public final class TimerObservable2 extends AbstractObservable4<Long> {
    public final long delay;
    public final AbstractScheduler2 scheduler;
    public final TimeUnit unit;

    public TimerObservable2(long time, TimeUnit unit, AbstractScheduler2 scheduler) {
        this.delay = time;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Observer3<? super Long> observer) {
        run(481552, observer);
    }

    // Calls are routed by a selector reduced against a runtime value.
    private Object run(int i, Object... args) {
        int selector = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (selector) {
            case 190:
                Observer3 observer = (Observer3) args[0];
                RequestEmitter requestEmitter = new RequestEmitter(observer);
                // onSubscribe comes before scheduling, so the observer holds the emitter, and can
                // dispose it, before the scheduled work can run.
                observer.onSubscribe(requestEmitter);
                // The handle returned by schedule2 is stored in the emitter, which ties the
                // pending scheduled work to it.
                DisposableHelper.set(requestEmitter, this.scheduler.schedule2(requestEmitter, this.delay, this.unit));
                return null;
            default:
                // Unhandled selectors go to the superclass already reduced.
                return super.dispatch(selector, args);
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return run(i, args);
    }
}
