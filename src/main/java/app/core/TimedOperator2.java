/*
 * Subscribes each subscriber through a TimedObserver built from the stored time, period, unit,
 * scheduler, buffer size and delayError flag. It also offers a static anyMatch over map entries.
 * subscribeActual and anyMatch pass fixed selectors to dispatch methods, which reduce them modulo
 * a value from RandomSeeds.nextInt3(). Unmatched instance selectors go to the superclass;
 * unmatched static selectors return null.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class TimedOperator2<T> extends SourceWrapper2<T, T> {

    /**
     * These settings are passed unchanged to every TimedObserver; nothing here checks their
     * values.
     */
    public final long time;
    public final long period;
    public final AbstractScheduler2 scheduler;
    public final int bufferSize;
    public final boolean delayError;
    public final TimeUnit unit;

    public TimedOperator2(Publisher<T> eventSource, long time, long period, TimeUnit unit, AbstractScheduler2 scheduler, int bufferSize, boolean delayError) {
        super(eventSource);
        this.time = time;
        this.period = period;
        this.unit = unit;
        this.scheduler = scheduler;
        this.bufferSize = bufferSize;
        this.delayError = delayError;
    }

    @Override
    public void subscribeActual(Subscriber2<? super T> resultObserver) {
        dispatch(92497, resultObserver);
    }

    private Object dispatch273(int n, Object... args) {
        int reduced = n % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (reduced) {
            case 181:
                // A new TimedObserver per subscriber, so no timing state is shared between
                // subscribers.
                this.source.subscribe(new TimedObserver<>((Subscriber2) args[0], this.time, this.period, this.unit, this.scheduler, this.bufferSize, this.delayError));
                return null;
            default:
                // Unmatched remainders are delegated with the already reduced value.
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatch273(i, objArr);
    }

    /**
     * True as soon as an entry's result is TRUE, scanning in the map's iteration order, and false
     * for an empty map. Each result is unboxed, so a null result throws NullPointerException.
     */
    public static final boolean anyMatch(Map map, KeyExtractor keyExtractor) {
        return ((Boolean) dispatchStatic(593725, map, keyExtractor)).booleanValue();
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 265:
                Map map = (Map) objArr[0];
                KeyExtractor keyExtractor = (KeyExtractor) objArr[1];
                int seed = SeedStore.classSeed();
                MessageTask.checkNotNull(map, StringDecoderB.decodeText("",
                        (short) ((seed | 0xffff87d1) & (~seed | ~-30767))));
                short key = (short) (SeedCycle.value() ^ 0xffffcdf2);
                int seed2 = SeedCycle.value();
                short step = (short) ((seed2 | 0xffffea39) & (~seed2 | ~-5575));
                // Decode the null-check message for the extractor
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int index = 0;
                while (cursor.hasMore()) {
                    int codePoint = cursor.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    // Each code point gets position * step XOR key added.
                    codes[index] = codec.fromIndex((index * step ^ key) + codec.toIndex(codePoint));
                    index++;
                }
                MessageTask.checkNotNull(keyExtractor, new String(codes, 0, index));
                boolean z = false;
                // The isEmpty check only skips creating an iterator; an empty map gives false
                // either way.
                if (!map.isEmpty()) {
                    Iterator it = map.entrySet().iterator();
                    while (it.hasNext()) {
                        if ((Boolean) keyExtractor.extractKey((Map.Entry) it.next())) {
                            z = true;
                            break;
                        }
                    }
                }
                return Boolean.valueOf(z);
        }
        return null;
    }

}
