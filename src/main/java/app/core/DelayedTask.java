/*
 * Reruns a task at a fixed period on an AbstractScheduler and reschedules itself after each run
 * until its limiter is disposed. Run times are computed as offset + count × interval, so lateness
 * in one run does not build up over later runs. When the scheduler's clock falls outside the
 * expected window, offset is reset so the schedule starts again from the current time. Each new
 * scheduled handle replaces the previous one in limiter through DisposableHelper.replace. Static
 * cases also read the display width and spread an Object array into a collection through a
 * Combiner.
 */
package app.core;

import java.util.Collection;
import java.util.concurrent.TimeUnit;

public final class DelayedTask implements Runnable {
    public final AbstractScheduler executor;
    public final Runnable task;
    public final DisposableRef limiter;
    public final long interval; // in nanoseconds
    public long count;          // number of periods scheduled since offset
    public long offset;         // start time from which the periods are counted, in nanoseconds
    public long lastRun;        // last nanotime when the task was run
    /**
     * count starts at 0, so the first rescheduling on the normal path targets offset + interval.
     */
    public DelayedTask(AbstractScheduler executor, long offset, Runnable task, long now,
                               DisposableRef limiter, long interval) {
        this.executor = executor;
        this.task = task;
        this.limiter = limiter;
        this.interval = interval;
        this.lastRun = now;
        this.offset  = offset;
    }
    @Override
    public void run() {
        dispatchInstance(261251);
    }

    private Object dispatchInstance(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4085: {
                this.task.run();
                // The task runs before the disposal check, so disposing during a run still stops
                // the next scheduling; an exception thrown by the task skips rescheduling
                // entirely.
                if (!this.limiter.isDisposed()) {
                    long now = this.executor.now(TimeUnit.NANOSECONDS);
                    long nextTime;
                    // The window accepts now from lastRun minus the tolerance up to, but not
                    // including, lastRun plus interval plus tolerance; with lastRun 1000, interval
                    // 500 and tolerance 100, now must be in [900, 1600).
                    if (now + ClockDrift.toleranceNanos >= this.lastRun
                            && now < this.lastRun + this.interval + ClockDrift.toleranceNanos) {
                        // With offset 0, interval 500 and count going from 2 to 3, the next time
                        // is 1500 no matter when this run actually finished.
                        nextTime = this.offset + (++this.count) * this.interval;
                    } else {
                        // the clock moved outside the expected window: restart the schedule from now
                        nextTime = now + this.interval;
                        this.count = this.count + 1;
                        // offset is set so that offset + count × interval equals nextTime, which
                        // keeps the formula valid for later runs; with now 5000, interval 500 and
                        // count becoming 3, nextTime is 5500 and offset is 4000.
                        this.offset = nextTime - this.interval * this.count;
                    }
                    this.lastRun = now;
                    // The delay is nextTime - now, which can be zero or negative if a run overran
                    // its slot, and it is passed to the scheduler unchanged.
                    DisposableHelper.replace(this.limiter, this.executor.scheduleDelayed(this, nextTime - now, TimeUnit.NANOSECONDS));
                }
                break;
            }
        }
        return null;
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInstance(i, objArr);
    }

    public static int getDefaultInt() {
        return (Integer) dispatchStatic(356078, new Object[0]);
    }

    public static final Collection fillFromArray(Object[] items, Collection collection, Combiner combiner) {
        return (Collection) dispatchStatic(224199, items, collection, combiner);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        Object object = null;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2 : {
                // Gives the display width in pixels from the application's resources, or 0 when
                // there is no application; getApplication is called twice, so it must return
                // non-null on both calls.
                object = ShaderResources.getApplication() != null
                        ? ShaderResources.getApplication().getResources().getDisplayMetrics().widthPixels
                        : 0;
                break;
            }
            case 3: {
                Object[] items = (Object[]) objArr[0];
                Collection collection = (Collection) objArr[1];
                // object holds the collection from the start, so the second null check and the
                // return value both go through object.
                object = collection;
                Combiner combiner = (Combiner) objArr[2];
                // decode the messages for the null checks
                short base = (short) (SeedSource.next() ^ 0xa0e);
                int seed1 = SeedSource.next();
                short offset1 = (short) (seed1 ^ 0x3662);
                int[] codes = new int["".length()];
                CodePointIterator chars = new CodePointIterator("");
                int n = 0;
                while (chars.hasNext()) {
                    int c = chars.nextChar();
                    CodecBase codec = CodecBase.forCode(c);
                    codes[n] = codec.decodeStep(codec.encodeStep(c) - (base + n) + offset1);
                    n++;
                }
                MessageTask.checkNotNull(items, new String(codes, 0, n));
                MessageTask.checkNotNull(object, StringDecoderB.decode("", (short) (KeySource.next() ^ 0xfffff7c4)));
                int seed2 = RandomSeeds.nextInt3();
                short base3 = (short) (seed2 ^ 0x5197);
                int seed3 = RandomSeeds.nextInt3();
                short step3 = (short) (seed3 ^ 0x4a7f);
                int[] codes3 = new int["".length()];
                CodePointIterator chars3 = new CodePointIterator("");
                int n3 = 0;
                while (chars3.hasNext()) {
                    int c = chars3.nextChar();
                    CodecBase codec = CodecBase.forCode(c);
                    int mix = n3 * step3 ^ base3;
                    codes3[n3] = codec.decodeStep(mix + codec.encodeStep(c));
                    n3++;
                }
                MessageTask.checkNotNull(combiner, new String(codes3, 0, n3));
                int index = 0;
                // Each item's Combiner result is cast to ElementIterable and added through
                // SequenceEqualSource.addAll, with indices starting at 0.
                for (Object item : items) {
                    ElementIterable elements = (ElementIterable) combiner.combine(index++, item);
                    SequenceEqualSource.addAll(collection, elements);
                }
                break;
            }
        }
        return object;
    }


}
