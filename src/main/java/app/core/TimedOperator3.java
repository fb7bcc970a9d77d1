/*
 * Operator that splits a source into windows by time, choosing one of three subscribers at
 * subscribe time. When the initial delay equals the period, it uses a plain timed subscriber if
 * limit is Long.MAX_VALUE and a time-and-count-bounded one otherwise. Differing values select a
 * subscriber driven by a worker from the scheduler. A static helper tests a nullable Integer
 * against a range.
 */
package app.core;

import java.util.concurrent.TimeUnit;

public final class TimedOperator3<T> extends SourceWrapper2<T, Observable5<T>> {

    public final long initialDelay;

    public final long period;

    public final TimeUnit unit;

    public final AbstractScheduler2 scheduler;

    /**
     * Long.MAX_VALUE here means no count limit and selects the plain timed subscriber.
     */
    public final long limit;

    public final int bufferSize;

    public final boolean strict;

    public TimedOperator3(Publisher<T> source,
                          long initialDelay, long period, TimeUnit unit,
                          AbstractScheduler2 scheduler, long limit, int bufferSize, boolean strict) {
        super(source);
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
        this.scheduler = scheduler;
        this.limit = limit;
        this.bufferSize = bufferSize;
        this.strict = strict;
    }

    @Override
    public void subscribeActual(Subscriber2<? super Observable5<T>> t) {
        // The downstream is wrapped in SerialSubscriberWrapper before it is handed to whichever of
        // the three subscribers is chosen.
        SerialSubscriberWrapper serial = new SerialSubscriberWrapper<>(t);

        // For example, a delay of 1 and a period of 1 take this branch, while a delay of 0 and a
        // period of 1 fall through to the worker-based subscriber.
        if (initialDelay == period) {
            if (limit == Long.MAX_VALUE) {
                source.subscribe(new TimedBufferSubscriber5<>(
                        serial, initialDelay, unit, scheduler, bufferSize
                ));
            } else {
                source.subscribe(new WindowByTimeSubscriber<>(serial, initialDelay, unit, scheduler, bufferSize, limit, strict));
            }
            // Returning here means the source is subscribed exactly once.
            return;
        }

        // Only this path creates a worker from the scheduler; the other two receive the scheduler
        // itself.
        source.subscribe(new TimedBufferSubscriber3<>(serial, initialDelay, period, unit, scheduler.createWorker(), bufferSize));
    }

    private Object handle(int choice, Object... args) {
        int reduced = choice % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (reduced) {
            case 181:
                subscribeActual((Subscriber2) args[0]);
                return null;
        }
        return super.dispatch(reduced, args);
    }

    public static final boolean matches(IntRange range, Integer item) {
        // A null item gives false before contains is ever called.
        return item != null && range.contains(item);
    }

    public static Object evaluate(int eventType, Object... data) {
        switch (eventType % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 265:
                return TimedOperator3.matches((IntRange) data[0], (Integer) data[1]);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int n, Object... x) {
        return handle(n, x);
    }
}
