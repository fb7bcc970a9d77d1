/*
 * Subscribes an observer to the upstream source through a SampleTimedSubscriber. That subscriber
 * is built from the timeout, the unit and a new scheduler worker, and wraps the observer in
 * SafeSubscriber5. subscribeActual routes through dispatchSubscribe, and ids with no case here
 * fall through to the superclass dispatch.
 */
package app.core;

import java.util.concurrent.TimeUnit;

public final class TimeoutOperator6<T> extends SourceOperator<T, T> {
    public final long timeout;
    public final TimeUnit unit;
    public final AbstractScheduler2 scheduler;

    public TimeoutOperator6(Source5<T> source, long timeout, TimeUnit unit, AbstractScheduler2 scheduler) {
        super(source);
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    private Object dispatchSubscribe(int methodId, Object... args) {
        int caseId = methodId % (0x7c9f1820 ^ RandomSeeds.nextInt());
        switch (caseId) {
            case 190:
                Observer3<? super T> t = (Observer3<? super T>) args[0];
                source.subscribe(new SampleTimedSubscriber<T>(
                        new SafeSubscriber5<T>(t),
                        timeout, unit, scheduler.createWorker()));
                return null;

            default:
                return super.dispatch(caseId, args);
        }
    }

    @Override
    public void subscribeActual(Observer3<? super T> t) {
        dispatchSubscribe(534304, t);
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return dispatchSubscribe(methodId, args);
    }
}
