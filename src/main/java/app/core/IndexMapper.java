/*
 * Looks up values in an int array at positions taken from an Iterable of numbers. Separately, it
 * wraps a ThrowingFunction3 so that the function's result is flattened and observed on a given
 * scheduler. Static helpers and apply each send an action id to a switch that reduces it modulo a
 * value from RandomSeeds.nextInt3(), and ids with no matching case give null. Checked exceptions
 * from the wrapped function leave apply through rethrowUnchecked, unwrapped.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class IndexMapper implements ThrowingFunction3 {
    public final ThrowingFunction3 function;
    public final AbstractScheduler2 options;

    public IndexMapper(ThrowingFunction3 function2, AbstractScheduler2 scheduler) {
        this.function = function2;
        this.options = scheduler;
    }

    /**
     * Returns indices[n] for each number n in the iterable, in iteration order; for example,
     * indices {7, 8, 9} with iterable [2, 0] give [9, 7]. A position outside the array throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final List selectIndices(int[] indices, Iterable iterable) {
        return (List) mapIndices(639620, indices, iterable);
    }

    public static void consume(Object obj) {
        mapIndices(593463, obj);
    }

    @Override
    public Object apply(Object obj) throws Exception {
        return dispatchApply(112555, obj);
    }

    public static Object mapIndices(int i, Object... args) {
        List list = null;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                int[] indices = (int[]) args[0];
                Iterable iterable = (Iterable) args[1];
                short s = (short) (SeedGenerator82.nextInt() ^ 0xffff89ea);
                short s1 = (short) (SeedGenerator82.nextInt() ^ -10246);
                // decode the message for the first null check
                int[] chars = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    chars[n] = codec.fromIndex(s + n + codec.toIndex(codePoint) - s1);
                    n++;
                }
                MessageTask.checkNotNull(indices, new String(chars, 0, n));
                short s2 = (short) (SeedGenerator.getSeed() ^ 0x961);
                short s3 = (short) (SeedGenerator.getSeed() ^ 0xabd);
                // decode the message for the second null check
                int[] chars2 = new int["".length()];
                CodePointCursor cursor2 = new CodePointCursor("");
                int m = 0;
                while (cursor2.hasNext()) {
                    int codePoint = cursor2.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    int value = codec.toIndex(codePoint);
                    short[] keys = KeyTable.VALUES;
                    short k = keys[m % keys.length];
                    chars2[m] = codec.fromIndex(value - (k ^ (m * s3 + s2)));
                    m++;
                }
                MessageTask.checkNotNull(iterable, new String(chars2, 0, m));
                // Transformer10.sizeOrDefault, given 10 as the fallback, supplies the initial
                // ArrayList capacity. A size of 0 returns EmptyListHolder.INSTANCE instead of
                // building a new list.
                int size = Transformer10.sizeOrDefault(iterable, 10);
                if (size == 0) {
                    list = (List) EmptyListHolder.INSTANCE;
                    break;
                }
                ArrayList arrayList = new ArrayList(size);
                // Each element is cast to Number, so other types throw ClassCastException and a
                // null element throws NullPointerException. intValue() truncates, so 1.9 selects
                // index 1.
                for (Number number : (Iterable<Number>) iterable) {
                    arrayList.add(Integer.valueOf(indices[number.intValue()]));
                }
                list = arrayList;
                break;
            }
            case 3: {
                Object obj = args[0];
                break;
            }
            default:
                return null;
        }
        return list;
    }

    private Object dispatchApply(int i, Object... args) {
        try {
            switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
                case 457:
                    Observable4 observable = (Observable4) args[0];
                    // The wrapped function's result is cast to Source5 and flattened through
                    // Observable4.flatMapSource. It is then observed on the scheduler given at
                    // construction, with false passed as observeOn's second argument.
                    return Observable4.<Observable4>flatMapSource((Source5) this.function.apply(observable)).observeOn(this.options, false);
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, is rethrown unchanged. rethrowUnchecked itself
            // throws, so the outer throw statement is never reached.
            throw rethrowUnchecked(thrown);
        }
    }

    public Object dispatch(int actionId, Object... args) {
        return dispatchApply(actionId, args);
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
