/*
 * Wraps an upstream Source5 so that each subscriber is served through a TimedBufferSubscriber4.
 * That subscriber is built from the stored timeout, unit, scheduler, count and delayError
 * settings. The operator itself holds no per-subscription state.
 */
package app.core;

import java.util.concurrent.TimeUnit;

public final class TimeoutOperator2<T> extends SourceOperator<T, T> {

    public final long timeout;
    public final TimeUnit unit;
    public final AbstractScheduler2 scheduler;
    public final int count;
    public final boolean delayError;

    public TimeoutOperator2(Source5<T> source, long timeout, TimeUnit unit, AbstractScheduler2 scheduler, int count, boolean delayError) {
        super(source);
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
        this.count = count;
        this.delayError = delayError;
    }

    private Object handle(int selector, Object... args) {
        int reduced = selector % (0x7c9f1820 ^ DispatchSeed.value());
        switch (reduced) {

            case 190:
                {
                    Observer3 observer = (Observer3) args[0];
                    // A new wrapper is created for each subscription, so subscribers share only
                    // the final settings.
                    this.source.subscribe(new TimedBufferSubscriber4<>(observer, this.timeout, this.unit, this.scheduler, this.count, this.delayError));
                    return null;
                }

            default:
                // Selectors with no case here go to the superclass with the reduced value.
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public void subscribeActual(Observer3<? super T> observer) {
        handle(263950, observer);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }
}
