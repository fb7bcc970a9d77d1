package app.core;

import java.util.Collection;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The subscriber of TimedBufferOperator3 when the buffers are exact and unbounded: the values go into the
 * current buffer, and every timespan the scheduler hands the buffer on and starts a new one.
 */
public final class BufferExactUnboundedSubscriber<T, U extends Collection<? super T>> extends QueueDrainSubscriber2<T, U, U>
        implements Runnable, Drainable {
    public final Callable<U> bufferSupplier;
    public final long timespan;
    public final TimeUnit unit;
    public final AbstractScheduler2 scheduler;
    public Drainable upstream;
    public U buffer;
    public final AtomicReference<Object> timer = new AtomicReference<>();

    public BufferExactUnboundedSubscriber(Subscriber2<? super U> actual, Callable<U> bufferSupplier, long timespan,
            TimeUnit unit, AbstractScheduler2 scheduler) {
        super(actual, new TaskQueue6<U>());
        this.bufferSupplier = bufferSupplier;
        this.timespan = timespan;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void onSubscribe(Drainable d) {
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d;
            U b;
            try {
                b = bufferSupplier.call();
                if (b == null) {
                    throw new NullPointerException();
                }
            } catch (Throwable e) {
                drain();
                CompletedFutures.error(e, actual);
                return;
            }
            buffer = b;
            actual.onSubscribe(this);
            if (!cancelled) {
                Drainable task = scheduler.schedulePeriodically(this, timespan, timespan, unit);
                if (!timer.compareAndSet(null, task)) {
                    task.dispose();
                }
            }
        }
    }

    @Override
    public void onNext(T t) {
        synchronized (this) {
            U b = buffer;
            if (b == null) {
                return;
            }
            b.add(t);
        }
    }

    @Override
    public void onError3(Throwable t) {
        synchronized (this) {
            buffer = null;
        }
        actual.onError3(t);
        DisposableHelper.dispose(timer);
    }

    @Override
    public void onComplete() {
        U b;
        synchronized (this) {
            b = buffer;
            buffer = null;
        }
        if (b != null) {
            queue.offer(b);
            done = true;
            drainLoop(false, null);
        }
        DisposableHelper.dispose(timer);
    }

    // dispose: stops the timer and the upstream
    @Override
    public void drain() {
        DisposableHelper.dispose(timer);
        upstream.dispose();
    }

    @Override
    public boolean isCancelled2() {
        return timer.get() == DisposableHelper.DISPOSED;
    }

    @Override
    public void run() {
        U next;
        try {
            next = bufferSupplier.call();
            if (next == null) {
                throw new NullPointerException();
            }
        } catch (Throwable e) {
            actual.onError3(e);
            drain();
            return;
        }
        U current;
        synchronized (this) {
            current = buffer;
            if (current != null) {
                buffer = next;
            }
        }
        if (current == null) {
            DisposableHelper.dispose(timer);
            return;
        }
        fastPathEmitMax(current, false, this);
    }

    @Override
    public void accept(Subscriber2<? super U> a, U v) {
        a.onNext(v);
    }
}
