/*
 * Callable that, when called, runs timedGet on an Observable5 with the timeout, unit and scheduler
 * captured at construction. Static helpers compare two objects by an extracted Comparable key and
 * append each element of a long array, combined with its index, to a destination collection.
 * Instance and static entry points pass an id to a switch selected by its remainder against a
 * value mixed from RandomSeeds.nextInt(). Ids matching no case return null.
 */
package app.core;

import java.util.Collection;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class TimedCallable implements Callable {
    public final AbstractScheduler2 callback;
    public final Observable5 target;
    /**
     * Timeout amount, read in unit; both values are passed to timedGet as they are.
     */
    public final long timeout;
    public final TimeUnit unit;

    public TimedCallable(Observable5 observable5, long j, TimeUnit timeUnit, AbstractScheduler2 abstractScheduler2) {
        this.target = observable5;
        this.timeout = j;
        this.unit = timeUnit;
        this.callback = abstractScheduler2;
    }

    public static final int compareValues(Object obj, Object obj2, KeyExtractor keyExtractor) {
        return (Integer) dispatchStatic(481364, obj, obj2, keyExtractor);
    }

    public static final Collection fillFrom(long[] arr, Collection dest, Combiner combiner) {
        return (Collection) dispatchStatic(600057, arr, dest, combiner);
    }

    @Override
    public Object call() throws Exception {
        return runTask(277465);
    }

    private Object runTask(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 517:
                return this.target.timedGet(this.timeout, this.unit, this.callback);
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        Object result;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 2:
            {
                Object obj = objArr[0];
                Object obj2 = objArr[1];
                KeyExtractor keyExtractor = (KeyExtractor) objArr[2];
                int nextInt = SeedGenerator.getSeed();
                int seed = SeedGenerator.getSeed();
                Preconditions2.checkNotNull(keyExtractor, ScheduledTaskPool.decodeString("", (short) ((nextInt | 530) & (~nextInt | ~530)), (short) (~19591 & seed | ~seed & 19591)));
                // Both keys come from the same extractor and are cast to Comparable before
                // ValueComparisons.compare orders them. A key that is not Comparable throws
                // ClassCastException here.
                result = ValueComparisons.compare((Comparable) keyExtractor.extractKey(obj), (Comparable) keyExtractor.extractKey(obj2));
                break;
            }
            case 3:
            {
                long[] jArr = (long[]) objArr[0];
                Collection collection = (Collection) objArr[1];
                // The destination is recorded as the result before filling. The caller gets back
                // the same collection it passed in, now holding the appended values.
                result = collection;
                Combiner combiner = (Combiner) objArr[2];
                short keyA = (short) (RandomSeeds.nextInt() ^ 0x1857);
                int seed = RandomSeeds.nextInt();
                // The array, the collection and the combiner are all null-checked before the loop,
                // so a null argument fails before anything is added.
                Preconditions2.checkNotNull(jArr, IntSource.decodeText("", keyA, (short) (~7047 & seed | ~seed & 0x1b87)));
                short keyB = (short) (RandomSeeds.nextInt() ^ 0x65dd);
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    GlyphCodec codec = GlyphCodec.of(c);
                    codes[n] = codec.fromCode((keyB ^ n) + codec.toCode(c));
                    n++;
                }
                Preconditions2.checkNotNull(collection, new String(codes, 0, n));
                short keyC = (short) (OffsetSource.current() ^ 0xffffc5bf);
                int[] codes2 = new int["".length()];
                CodePointCursor cursor2 = new CodePointCursor("");
                int m = 0;
                while (cursor2.hasNext()) {
                    int c = cursor2.next();
                    GlyphCodec codec = GlyphCodec.of(c);
                    codes2[m] = codec.fromCode(codec.toCode(c) - (keyC + keyC + keyC + m));
                    m++;
                }
                Preconditions2.checkNotNull(combiner, new String(codes2, 0, m));
                int index = 0;
                // The index counts from 0 in array order, so [7, 9] adds combiner.combine(0, 7)
                // and then combiner.combine(1, 9). An empty array adds nothing and the destination
                // is returned unchanged.
                for (long value : jArr) {
                    int next = index + 1;
                    collection.add(combiner.combine(index, value));
                    index = next;
                }
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public Object dispatch(int i, Object... objArr) {
        return runTask(i, objArr);
    }
}
