/*
 * Pairs a Runnable that sweeps the executors registered in ExecutorFactory.executors with two
 * static helpers, all reached through switch dispatchers on an integer code reduced modulo a
 * divisor derived from RandomSeeds.seed(). The sweep drops shut-down executors from the registry
 * and calls purge on the rest, reporting any Throwable through ErrorReportingObserver instead of
 * letting it escape run. One static branch returns the element at an index of an ElementIterable,
 * or a fallback from a KeyExtractor when there is none. The other merges an array of Subscribable
 * sources into one EventStream.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class ExecutorPurgeTask implements Runnable {
    private Object purgeExecutors(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.seed())) {
            case 4085:
                try {
                    // Iterating a snapshot of the keys lets the loop remove map entries without a
                    // ConcurrentModificationException, and executors registered during the sweep
                    // wait for the next run.
                    for (ScheduledThreadPoolExecutor performPurge : new ArrayList<>(ExecutorFactory.executors.keySet())) {
                        if (performPurge.isShutdown()) {
                            ExecutorFactory.executors.remove(performPurge);
                        } else {
                            // ScheduledThreadPoolExecutor.purge removes cancelled futures from the
                            // work queue, so they stop occupying it until their delay would have
                            // expired.
                            performPurge.purge();
                        }
                    }
                    return null;
                } catch (Throwable th) {
                    ErrorReportingObserver.reportError(th);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override // java.lang.Runnable
    public void run() {
        purgeExecutors(346973);
    }

    public Object invokeMember(int i, Object... objArr) {
        return purgeExecutors(i, objArr);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.seed())) {
            case 2: {
                ElementIterable $this$elementAtOrElse$iv = (ElementIterable) objArr[0];
                int index = (Integer) objArr[1];
                KeyExtractor defaultValue = (KeyExtractor) objArr[2];
                // decodes the parameter name for the null check
                short key = (short) (OffsetSeeds.seed() ^ 0xffffe24f);
                int seed = OffsetSeeds.seed();
                short shift = (short) (~-581 & seed | ~seed & ~0x244);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int n = 0;
                while (reader.hasMore()) {
                    int ch = reader.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes[n] = codec.fromCode(key + n + codec.toCode(ch) - shift);
                    n++;
                }
                NullChecks.checkNotNull($this$elementAtOrElse$iv, new String(codes, 0, n));
                int seed2 = SeedState.getSeedIndex();
                int seed3 = SeedState.getSeedIndex();
                NullChecks.checkNotNull(defaultValue,
                        DualKeyDecoder.decode("",
                                (short) ((seed2 | 0xffffb233) & (~seed2 | ~-19917)),
                                (short) ((seed3 | 0xffff875f) & (~seed3 | ~-30881))));
                // A negative index goes straight to the fallback, which receives the requested
                // index.
                if (index < 0) {
                    return defaultValue.extractKey(index);
                }
                Iterator it = $this$elementAtOrElse$iv.iterator();
                // count holds the position of the element just read. If the iterator ends before
                // reaching index, the fallback is used, so an index past the end never throws. For
                // example, index 2 over three items returns the third.
                int count = 0;
                while (it.hasNext()) {
                    Object next = it.next();
                    int following = count + 1;
                    if (index == count) {
                        return next;
                    }
                    count = following;
                }
                return defaultValue.extractKey(index);
            }
            case 3: {
                Subscribable[] sources = (Subscribable[]) objArr[0];
                // sources.length is read for the third argument, so a null array fails with
                // NullPointerException rather than through NullChecks.
                return EventStream.fromArray(sources).reduceWith(SchedulerProvider.scheduler(), true, sources.length);
            }
            default:
                return null;
        }
    }

    public static final Object itemAt(ElementIterable $this$elementAtOrElse, int index, KeyExtractor defaultValue) {
        return (Object) dispatchStatic(145070, $this$elementAtOrElse, index, defaultValue);
    }

    public static EventStream combine(Subscribable... sources) {
        return (EventStream) dispatchStatic(336297, new Object[]{sources});
    }
}
