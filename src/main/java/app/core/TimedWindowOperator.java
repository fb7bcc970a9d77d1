/*
 * Subscribes the upstream source with one of three time-based buffering or windowing subscribers,
 * chosen from the timespan, timeskip and maxCount given at construction. The downstream observer
 * is first wrapped in a SafeSubscriber5, and codes that match no case here go to the superclass
 * dispatcher.
 */
package app.core;

import java.util.concurrent.TimeUnit;

public final class TimedWindowOperator<T> extends SourceOperator<T, Observable4<T>> {
    public final AbstractScheduler2 scheduler;
    public final int bufferSize;
    public final boolean eagerEmit;
    public final long maxCount;
    public final long timeskip;
    public final long timespan;
    public final TimeUnit unit;

    public TimedWindowOperator(Source5<T> source5, long j, long j2, TimeUnit timeUnit, AbstractScheduler2 abstractScheduler2, long j3, int i, boolean z) {
        super(source5);
        this.timespan = j;
        this.timeskip = j2;
        this.unit = timeUnit;
        this.scheduler = abstractScheduler2;
        this.maxCount = j3;
        this.bufferSize = i;
        this.eagerEmit = z;
    }

    private Object handle(int i, Object... objArr) {
        int code = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (code) {
            case 190:
                Observer3 observer3 = (Observer3) objArr[0];
                SafeSubscriber5 safeSubscriber5 = new SafeSubscriber5(observer3);
                // E.g. a 1 s span with a 1 s skip and maxCount 100 selects TimedBufferSubscriber7,
                // while the same span with maxCount Long.MAX_VALUE selects TimedBufferSubscriber.
                if (this.timespan == this.timeskip) {
                    if (this.maxCount == Long.MAX_VALUE) {
                        this.source.subscribe(new TimedBufferSubscriber(safeSubscriber5, this.timespan, this.unit, this.scheduler, this.bufferSize));
                    } else {
                        this.source.subscribe(new TimedBufferSubscriber7(safeSubscriber5, this.timespan, this.unit, this.scheduler, this.bufferSize, this.maxCount, this.eagerEmit));
                    }
                } else {
                    // Differing span and skip use a worker created from the scheduler on each
                    // subscription, rather than the scheduler itself.
                    this.source.subscribe(new WindowTimedSubscriber(safeSubscriber5, this.timespan, this.timeskip, this.unit, this.scheduler.createWorker(), this.bufferSize));
                }
                return null;
            default:
                // Passes the already reduced code, not the raw i, to the superclass.
                return super.dispatch(code, objArr);
        }
    }

    @Override
    public void subscribeActual(Observer3<? super Observable4<T>> observer3) {
        handle(613432, observer3);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
