/*
 * Emits once through a TimerSubscriber after a delay on the given scheduler, and offers a float
 * ulp helper and code-based dispatch.
 */
package app.core;

import java.util.concurrent.TimeUnit;

public final class TimerObservable6 extends Observable3<Long> {
    public final AbstractScheduler2 scheduler;
    public final long delay;
    public final TimeUnit unit;

    public TimerObservable6(long delay, TimeUnit unit, AbstractScheduler2 scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(ResultCallback11<? super Long> observer) {
        TimerSubscriber io = new TimerSubscriber(observer);
        // onSubscribe runs before scheduling, so the observer holds the disposable before the
        // timer can fire. The scheduled task's handle is then placed into the TimerSubscriber
        // through DisposableHelper.replace.
        observer.onSubscribe(io);
        DisposableHelper.replace(io, scheduler.schedule2(io, delay, unit));
    }

    /**
     * Returns the gap to the next float of larger magnitude: for 1.0f this is 2^-23, and NaN gives
     * NaN.
     */
    public static final float floatUlp(final float f) {
        return Math.ulp(f);
    }

    @Override
    public Object invoke(int code, Object... args) {
        int op = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        if (op == 48) {
            subscribeActual((ResultCallback11) args[0]);
            return null;
        }
        return super.invoke(op, args);
    }
}
