/*
 * Runs work on an Android Handler: createWorker and schedule2 pass fixed codes to runOp, whose
 * cases either build a HandlerScheduler2 worker on the same handler or post a delayed task, and
 * any remainder the switch does not match goes to the parent's invoke. The handler given to the
 * constructor is the only field declared here and is shared with each worker created.
 */
package app.core;

import android.os.Handler;

import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends AbstractScheduler2 {
    private Object runOp(int i, Object... objArr) {
        int nextInt32 = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (nextInt32) {
            case 1:
                return new HandlerScheduler2(this.handler);
            case 4:
                Runnable runnable = (Runnable) objArr[0];
                long longValue = ((Long) objArr[1]).longValue();
                TimeUnit timeUnit = (TimeUnit) objArr[2];
                // A null runnable or a null unit is rejected with NullPointerException before
                // anything is posted; each message is assembled through GlyphCodec from seeded
                // shifts.
                if (runnable == null) {
                    short shift = (short) (SeedCounter.value() ^ 0x326a);
                    int[] codes = new int["".length()];
                    CodePointCursor cursor = new CodePointCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        codes[count] = codec.fromKey(shift + shift + count + codec.toKey(codePoint));
                        count++;
                    }
                    throw new NullPointerException(new String(codes, 0, count));
                } else if (timeUnit == null) {
                    int firstSeed = MersenneTwisterRandom.randomInt();
                    short shift = (short) ~(firstSeed ^ 0x780);
                    int secondSeed = MersenneTwisterRandom.randomInt();
                    short offset = (short) (secondSeed ^ 0xffffb8a0);
                    int[] codes = new int["".length()];
                    CodePointCursor cursor = new CodePointCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        codes[count] = codec.fromKey(codec.toKey(codePoint) - (shift + count) + offset);
                        count++;
                    }
                    throw new NullPointerException(new String(codes, 0, count));
                } else {
                    // The runnable first passes through RunnableHooks.onSchedule, and the returned
                    // wrapper, not the original, is what the DelayedHandlerTask runs; that task is
                    // also what the caller gets back as its Drainable handle.
                    Runnable wrapped = RunnableHooks.onSchedule(runnable);
                    DelayedHandlerTask task = new DelayedHandlerTask(this.handler, wrapped);
                    // The delay is converted to milliseconds and clamped at zero, so a delay of -5
                    // seconds is posted with 0 ms.
                    this.handler.postDelayed(task, Math.max(0L, timeUnit.toMillis(longValue)));
                    return task;
                }
            default:
                // The parent receives the already reduced remainder, not the original code.
                return super.invoke(nextInt32, objArr);
        }

    }

    public final Handler handler;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }

    public Object dispatch(int i, Object... objArr) {
        return runOp(i, objArr);
    }

    @Override
    public AbstractScheduler createWorker() {
        return (AbstractScheduler) runOp(217603);
    }

    @Override
    public Drainable schedule2(Runnable run, long delay, TimeUnit unit) {
        return (Drainable) runOp(329704, run, delay, unit);
    }
}
