/*
 * An Observable that, on subscription, gives the observer a CancelTask2 and asks the scheduler to
 * run that task once after the stored delay. The returned scheduler handle is then attached to the
 * task through DisposableHelper.trySet. A static helper picks a value from a candidate list with a
 * RandomSource2 and returns null for an empty list.
 */
package app.core;

import java.util.concurrent.TimeUnit;

public final class TimeoutOperator5 extends Observable7 {

    public final long delay;
    public final TimeUnit unit;
    public final AbstractScheduler2 scheduler;

    public TimeoutOperator5(long initialDelay, TimeUnit unit, AbstractScheduler2 scheduler) {
        this.delay = initialDelay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    public static final Long delayFor(CandidateList candidates, RandomSource2 finder) {
        return (Long) dispatchStatic(422078, candidates, finder);
    }

    // Routes a static call id to its implementation.
    public static Object dispatchStatic(int flag, Object... parameters) {
        switch (flag % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 62:
                return _delayFor((CandidateList) parameters[0], (RandomSource2) parameters[1]);
            default:
                return null;
        }
    }

    private static Long _delayFor(CandidateList candidates, RandomSource2 finder) {
        UpdateManager.checkNotNull(candidates, TextDecoder.decode("", (short) ~(DecodeSeed.value() ^ 0x615c)));
        UpdateManager.checkNotNull(finder, ParamDecoder.decode("", (short) ~(DecodeSeed.value() ^ 0x1d4),
                (short) (DecodeSeed.value() ^ 0xffffb81a)));
        // An empty list returns null without consulting the finder.
        if (candidates.isEmpty()) return null;
        return FinderSelector.pick(finder, candidates);
    }

    // Routes an instance call id to its implementation; unknown ids go to the superclass.
    private Object dispatchInstance(int flag, Object... parameters) {
        int index = flag % (0x7c9f1820 ^ DispatchSeed.value());
        switch (index) {
            case 42:
                _subscribeActual((ResultCallback9) parameters[0]);
                return null;
            default:
                // The superclass receives the reduced index, not the original flag.
                return super.dispatch80(index, parameters);
        }
    }

    @Override
    public void subscribeActual(ResultCallback9 observer) {
        dispatchInstance(197862, observer);
    }

    private void _subscribeActual(ResultCallback9 observer) {
        CancelTask2 paramsObserver = new CancelTask2(observer);
        // The observer gets its cancel handle before the task is scheduled, so even a zero delay
        // cannot fire before onSubscribe.
        observer.onSubscribe(paramsObserver);
        // Binds the scheduled handle to the task so that disposing the task can reach the pending
        // schedule.
        DisposableHelper.trySet(paramsObserver, scheduler.schedule2(paramsObserver, delay, unit));
    }

    @Override
    public Object dispatch80(int flag, Object... parameters) {
        return dispatchInstance(flag, parameters);
    }

}
