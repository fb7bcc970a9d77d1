/*
 * Runs a task synchronously on the calling thread and hands back one shared handle that was
 * drained when the class loaded. Both timed requests throw UnsupportedOperationException carrying
 * a message built from code points, and one case returns the single static ManagedExecutor. Each
 * public method goes through dispatchPrivate, where the case is the call id modulo a value derived
 * from RandomSeeds.nextInt3(); unmatched slots go to AbstractScheduler2.invoke.
 */
package app.core;

import java.util.concurrent.TimeUnit;

/**
 * Scheduler that executes tasks immediately on the calling thread.
 * Delayed and periodic scheduling are not supported.
 */
public final class Schedulers3 extends AbstractScheduler2 {

    /**
     * IMMEDIATE and TRAMPOLINE are single static instances, so every caller of the case returning
     * TRAMPOLINE shares the same ManagedExecutor.
     */
    public static final AbstractScheduler2 IMMEDIATE = new Schedulers3();
    public static final AbstractScheduler TRAMPOLINE = new ManagedExecutor();
    public static final Disposable DISPOSED;

    static {
        // DISPOSED is drained once here, so every immediate run returns the same handle already in
        // its drained state.
        DISPOSED = ResultWrapper.empty();
        DISPOSED.drain();
    }

    private Object dispatchPrivate(int callId, Object... args) {
        int slot = callId % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (slot) {
            case 1:
                return TRAMPOLINE;
            case 3:
                ((Runnable) args[0]).run();
                return DISPOSED;
            case 4: {
                Runnable task = (Runnable) args[0];
                ((Long) args[1]).longValue();
                TimeUnit unit = (TimeUnit) args[2];
                // The delay is only unboxed and then discarded, so a null delay fails with
                // NullPointerException before any message is built.
                short key = (short) (IntProvider.nextInt() ^ 0xffffd1c3);
                int[] codePoints = new int["".length()];
                CodePointIterator chars = new CodePointIterator("");
                int index = 0;
                while (chars.hasNext()) {
                    int codePoint = chars.nextCodePoint();
                    GlyphMapper glyphs = GlyphMapper.of(codePoint);
                    int decoded = glyphs.decode(codePoint);
                    int shift = key + key + key + index;
                    codePoints[index] = glyphs.encode(shift + decoded);
                    index++;
                }
                // Always throws, so no delayed task is ever queued; task and unit are not used.
                throw new UnsupportedOperationException(new String(codePoints, 0, index));
            }
            case 5: {
                Runnable task = (Runnable) args[0];
                ((Long) args[1]).longValue();
                ((Long) args[2]).longValue();
                TimeUnit unit = (TimeUnit) args[3];
                int seed = IntSource.nextInt();
                short key = (short) ((seed | 0xffffb728) & (~seed | ~-18648));
                int[] codePoints = new int["".length()];
                CodePointIterator chars = new CodePointIterator("");
                int index = 0;
                while (chars.hasNext()) {
                    int codePoint = chars.nextCodePoint();
                    GlyphMapper glyphs = GlyphMapper.of(codePoint);
                    int decoded = glyphs.decode(codePoint);
                    short[] table = ShortKeys.TABLE;
                    short mask = table[index % table.length];
                    int shift = key + key + index;
                    int mixed = ~shift & mask | ~mask & shift;
                    codePoints[index] = glyphs.encode(mixed + decoded);
                    index++;
                }
                // The periodic case also reads both times and then always throws, so nothing is
                // ever scheduled periodically.
                throw new UnsupportedOperationException(new String(codePoints, 0, index));
            }
            default:
                // Other slots fall back to AbstractScheduler2.invoke with the reduced slot.
                return super.invoke(slot, args);
        }
    }

    @Override
    public Disposable scheduleDirect(Runnable task) {
        return (Disposable) dispatchPrivate(619839, task);
    }

    @Override
    public Disposable scheduleDirect(Runnable task, long delay, TimeUnit unit) {
        return (Disposable) dispatchPrivate(342892, task, delay, unit);
    }

    @Override
    public Disposable schedulePeriodically(Runnable task, long initialDelay, long period, TimeUnit unit) {
        return (Disposable) dispatchPrivate(32975, task, initialDelay, period, unit);
    }

    @Override
    public AbstractScheduler createWorker() {
        return (AbstractScheduler) dispatchPrivate(85723);
    }

    public Object dispatch(int callId, Object... args) {
        return dispatchPrivate(callId, args);
    }
}
