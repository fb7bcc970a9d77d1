/*
 * Wraps a source so that each subscription goes through a delaying observer that runs on a worker
 * from the given scheduler. subscribeActual forwards a fixed code to a private dispatcher. Its
 * case wraps the downstream observer, creates the worker and subscribes to the source. Other codes
 * go to the superclass dispatcher. The static create method separately builds a buffer through a
 * shared instance.
 */
package app.core;

import java.util.concurrent.TimeUnit;

/**
 * Delays the emission of the events from the source by the specified amount.
 * @param <T> the value type of the events
 */
public final class DelayedSubscriber<T> extends SourceWrapper2<T, T> {

    public final long delay;

    public final TimeUnit unit;

    public final AbstractScheduler2 scheduler;

    /**
     * When false, the downstream observer is wrapped before subscribing; when true, it is passed
     * through as is.
     */
    public final boolean delayError;

    public static final Buffer3 create(short s, byte b) {
        return (Buffer3) dispatchStatic(534379, s, b);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 265:
                short shortValue = ((Short) objArr[0]).shortValue();
                byte b = ((Byte) objArr[1]).byteValue();
                // Passes -1 as the third argument after the short and the byte.
                return Buffer3.instance.createBuffer(shortValue, b, -1);
            default:
                return null;
        }
    }

    public DelayedSubscriber(Publisher<T> source, long j, TimeUnit timeUnit, AbstractScheduler2 scheduler, boolean z) {
        super(source);
        this.delay = j;
        this.unit = timeUnit;
        this.scheduler = scheduler;
        this.delayError = z;
    }

    @Override
    public void subscribeActual(Subscriber2<? super T> observer) {
        subscribeActual(105685, observer);
    }

    private Object subscribeActual(int i, Object... objArr) {
        int code = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (code) {
            case 181:
                Subscriber2<? super T> observer = (Subscriber2<? super T>) objArr[0];
                if (!this.delayError) {
                    observer = new ObservableSource<>(observer);
                }
                // A worker is created on each subscription and handed to that subscription's
                // delaying observer.
                AbstractScheduler worker = this.scheduler.createWorker();
                this.source.subscribe(new DelayObserver<>(observer, this.delay, this.unit, worker, this.delayError));
                return null;
            default:
                // Unknown codes fall back to the superclass with the already reduced code, not the
                // original one.
                return super.dispatch(code, objArr);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return subscribeActual(i, objArr);
    }
}
