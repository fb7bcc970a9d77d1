/*
 * Wraps an upstream source so that each observer subscribing to it is first wrapped in a
 * BufferStrategySubscriber carrying the delay in milliseconds, a RunnableAction and a
 * BackpressureOverflowStrategy given at construction. subscribeActual passes the observer to a
 * dispatcher that reduces its op code modulo a RandomSeeds-based value, and any code it does not
 * handle goes to the parent class's dispatch.
 */
package app.core;

import io.reactivex.BackpressureOverflowStrategy;

public final class TimedObservable2<T> extends
        BaseOperator<T, T> {
    public final long timeoutMillis;
    /**
     * Despite its name this holds a RunnableAction, and it is passed to each subscriber unchanged.
     */
    public final RunnableAction timeUnit;
    public final BackpressureOverflowStrategy scheduler;

    public TimedObservable2(Source5<T> source, long timeoutMillis, RunnableAction timeUnit, BackpressureOverflowStrategy scheduler) {
        super(source);
        this.timeoutMillis = timeoutMillis;
        this.timeUnit = timeUnit;
        this.scheduler = scheduler;
    }

    private Object dispatchSubscribe(int what, Object... args) {
        int op = what % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (op) {
            case 190: {
                Observer3<? super T> observer = (Observer3<? super T>) args[0];
                // Arguments go in a different order from the constructor: observer, action,
                // overflow strategy, then the millisecond value.
                this.source.subscribe(new BufferStrategySubscriber<>(observer, this.timeUnit, this.scheduler, this.timeoutMillis));
                break;
            }
            default: {
                // The parent receives the already-reduced op code, not the original one.
                return super.dispatch(op, args);
            }
        }
        return null;
    }

    @Override
    public void subscribeActual(Observer3<? super T> observer) {
        dispatchSubscribe(376048, observer);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchSubscribe(op, args);
    }
}
