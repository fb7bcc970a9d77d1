/*
 * Collects source items into collections from bufferSupplier over time windows. It picks one of
 * three subscriber kinds at subscription, and each wraps the downstream in a SafeSubscriber5.
 * subscribeActual goes through dispatch, and codes matching no case fall back to the parent's
 * invoke.
 */
package app.core;

import java.util.Collection;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class ObservableBufferTimed<T, U extends Collection<? super T>> extends SourceOperator<T, U> {
    public final long timespan;
    public final long timeskip;
    public final TimeUnit unit;
    public final AbstractScheduler2 scheduler;
    public final Callable<U> bufferSupplier;
    public final int maxSize;
    public final boolean restartTimer;

    public ObservableBufferTimed(Source5<T> source, long timespan, long timeskip, TimeUnit unit, AbstractScheduler2 scheduler, Callable<U> bufferSupplier, int maxSize, boolean restartTimer) {
        super(source);
        this.timespan = timespan;
        this.timeskip = timeskip;
        this.unit = unit;
        this.scheduler = scheduler;
        this.bufferSupplier = bufferSupplier;
        this.maxSize = maxSize;
        this.restartTimer = restartTimer;
    }

    public Object dispatch(int code, Object... args) {
        int op = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (op) {
            case 190: {
                Observer3 t = (Observer3) args[0];
                // Equal timespan and timeskip with maxSize at Integer.MAX_VALUE means back-to-back
                // windows with no size cap, so the exact subscriber takes the scheduler itself
                // rather than a worker.
                if (this.timespan == this.timeskip && this.maxSize == 2147483647) {
                    this.source.subscribe(new BufferTimedExactSubscriber(new SafeSubscriber5(t), this.bufferSupplier, this.timespan, this.unit, this.scheduler));
                } else {
                    // The other cases get a worker. Equal spans with a size cap use Ops, the only
                    // one given maxSize and restartTimer; differing spans use
                    // BufferTimedSubscriber with both timespan and timeskip.
                    AbstractScheduler w = this.scheduler.createWorker();
                    if (this.timespan == this.timeskip) {
                        this.source.subscribe(new Ops(new SafeSubscriber5(t), this.bufferSupplier, this.timespan, this.unit, this.maxSize, this.restartTimer, w));
                    } else {
                        this.source.subscribe(new BufferTimedSubscriber(new SafeSubscriber5(t), this.bufferSupplier, this.timespan, this.timeskip, this.unit, w));
                    }
                }
                return null;
            }
            default:
                // Passes the already reduced op, not the original code, to the parent.
                return super.invoke(op, args);
        }
    }

    @Override
    public void subscribeActual(Observer3<? super U> t) {
        dispatch(376048, t);
    }

    @Override
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
