/*
 * Emits Long values on a scheduler's periodic timer, bounded by start and end, and also provides
 * two static helpers. A subscription reaches scheduleTask. There an IntervalObserver is built from
 * start and end and handed to the subscriber, and the scheduler's periodic task is then attached
 * to it through DisposableHelper.set. The static decode and sumCodes run through compute. One
 * returns the slice of a string covered by an IntRange whose upper bound is inclusive. The other
 * adds up counts that a KeyExtractor derives from each int in an array.
 */
package app.core;

import java.util.concurrent.TimeUnit;

public final class IntervalObservable extends Observable5<Long> {
    public final AbstractScheduler2 scheduler;
    public final long end;
    public final long start;
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;

    /**
     * Parameters arrive as start, end, initialDelay, period, unit and scheduler, an order that
     * differs from the order of the field assignments below.
     */
    public IntervalObservable(long start, long end, long initialDelay, long period, TimeUnit unit, AbstractScheduler2 scheduler) {
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
        this.scheduler = scheduler;
        this.start = start;
        this.end = end;
    }

    private Object scheduleTask(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 181:
                Subscriber2 subscriber2 = (Subscriber2) objArr[0];
                IntervalObserver intervalObserver = new IntervalObserver(subscriber2, this.start, this.end);
                // onSubscribe runs before scheduling, so the subscriber holds the observer before
                // the periodic task exists.
                subscriber2.onSubscribe(intervalObserver);
                // The handle returned by schedulePeriodically is stored in the observer, which
                // ties cancelling the timer to the observer.
                DisposableHelper.set(intervalObserver, this.scheduler.schedulePeriodically(intervalObserver, this.initialDelay, this.period, this.unit));
                return null;
            default:
                // Codes this class does not handle go to the superclass dispatcher.
                return super.dispatch(i, objArr);
        }
    }

    public static final String decode(String str, IntRange intRange) {
        return (String) compute(257431, str, intRange);
    }

    public static final int sumCodes(int[] iArr, KeyExtractor keyExtractor) {
        return ((Integer) compute(290402, iArr, keyExtractor)).intValue();
    }

    public static Object compute(int i, Object... objArr) {
        Object result;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 265: {
                String str = (String) objArr[0];
                IntRange intRange = (IntRange) objArr[1];
                int nextInt2 = RandomSource.nextInt2();
                MessageTask.checkNotNull(str, UserCheckboxListener.decodeString("", (short) (~-32386 & nextInt2 | ~nextInt2 & ~0x7e81)));
                int seed = SeedGenerator.getSeed();
                MessageTask.checkNotNull(intRange, ResourceStrings.decodeText("", (short) ((seed | 0x1bd3) & (~seed | ~7123))));
                // An empty range returns "" at once and skips the later checks.
                if (intRange.isEmpty()) {
                    result = "";
                    break;
                }
                short classSeed = (short) (SeedStore.classSeed() ^ 0xffffeb1a);
                int classSeed2 = SeedStore.classSeed();
                MessageTask.checkNotNull(str, IntRangeIterator.decrypt("", classSeed, (short) ((classSeed2 | 0xffffb4bb) & (~classSeed2 | ~-19269))));
                int seedIndex = SeedState.getSeedIndex();
                short base = (short) ((seedIndex | 0x4224) & (~seedIndex | ~16932));
                int seedIndex2 = SeedState.getSeedIndex();
                short step = (short) (~26055 & seedIndex2 | ~seedIndex2 & 0x65c7);
                // decode the obfuscated message text
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    GlyphCodec codec = GlyphCodec.of(c);
                    int code = codec.toCode(c);
                    short[] keys = ShiftTable.keys;
                    short key = keys[index % keys.length];
                    // shift starts as index * step, and the carry loop below adds base. For
                    // example, index 2, step 3 and base 4 give 10.
                    int shift = index * step;
                    int carry = base;
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    // (~shift & key | ~key & shift) is shift XOR key, which is subtracted from the
                    // code.
                    codes[index] = codec.fromCode(code - (~shift & key | ~key & shift));
                    index = (index & 1) + (index | 1);
                }
                MessageTask.checkNotNull(intRange, new String(codes, 0, index));
                int lower = intRange.lower();
                int upper = intRange.upper;
                // This carry loop adds one to upper, so the upper bound is inclusive. For example,
                // "abcde" with lower 1 and upper 3 gives substring(1, 4), which is "bcd".
                int carry = 1;
                while (carry != 0) {
                    int sum = upper ^ carry;
                    carry = (upper & carry) << 1;
                    upper = sum;
                }
                // The bounds come from lower() and the upper field. substring throws if they fall
                // outside the string.
                result = str.substring(lower, upper);
                NullChecks.checkResult(result, ReduceSingleObserver.decodeText("", (short) (RandomSeeds.nextInt3() ^ 0x9d4)));
                break;
            }
            case 266: {
                int[] iArr = (int[]) objArr[0];
                KeyExtractor keyExtractor = (KeyExtractor) objArr[1];
                short seed2 = (short) (SeedGenerator.getSeed() ^ 0x3dae);
                int seed3 = SeedGenerator.getSeed();
                short s = (short) (~9129 & seed3 | ~seed3 & 0x23a9);
                // decode the obfuscated message text
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    GlyphCodec codec = GlyphCodec.of(c);
                    int code = codec.toCode(c);
                    short[] keys = ShiftTable.keys;
                    short key = keys[index % keys.length];
                    int doubled = seed2;
                    int addend = seed2;
                    while (addend != 0) {
                        int sum = doubled ^ addend;
                        addend = (doubled & addend) << 1;
                        doubled = sum;
                    }
                    // doubled is seed2 + seed2 after the carry loop, and the per-character step
                    // index * s is added to it.
                    int shift = doubled + index * s;
                    int mask = (key | shift) & (~key | ~shift);
                    // (mask & code) + (mask | code) is mask + code, so here the mask is added
                    // rather than subtracted.
                    codes[index] = codec.fromCode((mask & code) + (mask | code));
                    int one = 1;
                    while (one != 0) {
                        int sum = index ^ one;
                        one = (index & one) << 1;
                        index = sum;
                    }
                }
                MessageTask.checkNotNull(iArr, new String(codes, 0, index));
                int nextInt23 = RandomSource.nextInt2();
                int nextInt24 = RandomSource.nextInt2();
                MessageTask.checkNotNull(keyExtractor, StringComparator.decodeString("", (short) ((nextInt23 | 0xffff9631) & (~nextInt23 | ~-27087)), (short) ((nextInt24 | 0xfffffc69) & (~nextInt24 | ~-919))));
                int total = 0;
                for (int value : iArr) {
                    // Each value is wrapped through Counter.create and Counter.box and passed to
                    // extractKey. The result is cast back to Counter and its count is read.
                    int count = ((Counter) keyExtractor.extractKey(Counter.box(Counter.create(value)))).count;
                    // (total & count) + (total | count) is total + count, with ordinary int
                    // overflow. For example, counts 2 and 5 give 7.
                    total = (total & count) + (total | count);
                }
                result = total;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public void subscribeActual(Subscriber2<? super Long> subscriber2) {
        // The subscriber is passed through the same dispatcher used by dispatch.
        scheduleTask(593641, subscriber2);
    }

    @Override // app.core.Observable5
    public Object dispatch(int i, Object... objArr) {
        return scheduleTask(i, objArr);
    }
}
