/*
 * Wraps a downstream callback so that terminal events are delivered through the scheduler held in
 * a ScheduleConfig. Each scheduled task and the upstream subscription are collected in one
 * CompositeDisposable2. The class also holds two static helpers, sum and firstItem, and an invoke
 * dispatcher.
 */
package app.core;

/**
 * Relays completion and error events to the downstream after the configured delay.
 */
public class ScheduledObserver implements ResultCallback9 {
    public final ResultCallback9 downstream;

    public final CompositeDisposable2 observer;

    public final ScheduleConfig scheduler;

    public ScheduledObserver(ScheduleConfig scheduleConfig, CompositeDisposable2 observer, ResultCallback9 actual) {
        this.scheduler = scheduleConfig;
        this.observer = observer;
        this.downstream = actual;
    }

    /**
     * The downstream receives the composite itself rather than the upstream Drainable, which the
     * composite now also holds.
     */
    @Override
    public void onSubscribe(Drainable d) {
        observer.add(d);
        downstream.onSubscribe(observer);
    }

    /**
     * Errors are delayed only when scheduler.delayed is true and are otherwise scheduled with zero
     * delay, while onComplete always waits the full delay.
     */
    @Override
    public void onError(final Throwable e) {
        observer.add(scheduler.scheduler.schedule2(new ErrorReporter3(this, e),
                scheduler.delayed ? scheduler.delay : 0L, scheduler.unit));
    }

    @Override
    public void onComplete() {
        observer.add(scheduler.scheduler.schedule2(new RefreshTask3(this),
                scheduler.delay, scheduler.unit));
    }

    /**
     * An empty array sums to 0.0; any NaN element makes the result NaN.
     */
    public static final double sum(double[] values) {
        int seed = RandomSeeds.nextInt3();
        NodeMap.checkNotNull(values, Pair5.decodeText("", (short)
                (~22104 & seed | ~seed & 0x5658),
                (short) (RandomSeeds.nextInt3() ^ 8409)));
        double result = 0.0;
        for (double v : values) {
            result += v;
        }
        return result;
    }

    /**
     * Returns null for an empty sequence instead of throwing; otherwise returns Counter.first over
     * its items.
     */
    public static final Counter firstItem(Sequence2 sequence) {
        NodeMap.checkNotNull(sequence, StringComparator.decodeString("", (short) (IntSource.next() ^ 0xfffff12e), (short) (IntSource.next() ^ 0xffffc5d8)));
        return sequence.isEmpty() ? null : Counter.first(sequence.items);
    }

    public Object invoke(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5281:
                onError((Throwable) args[0]);
                break;
            case 5307:
                onComplete();
                break;
            case 5831:
                onSubscribe((Drainable) args[0]);
                break;
            default:
                break;
        }
        return null;
    }
}
