/*
 * A Runnable that swaps a new ResultSetIterator into the CursorRecyclerAdapter reached through
 * owner. It closes the adapter's previous cursor first and then asks the adapter to refresh.
 * Static helpers filter short arrays and iterables with a KeyExtractor. Instance and static entry
 * points each pass an id to a switch. The case is chosen by the id's remainder against a value
 * mixed from RandomSeeds.nextInt(), and null is returned when no case matches.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ListFilter implements Runnable {

    public final CharZipCallable owner;

    /**
     * Cursor captured at construction and handed to the adapter only when this runnable executes.
     */
    public final ResultSetIterator cursor;

    public ListFilter(CharZipCallable innerThis, ResultSetIterator cursor) {
        this.owner = innerThis;
        this.cursor = cursor;
    }

    private Object runTask(int taskId, Object... args) {
        switch (taskId % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 4085:
            {
                CursorRecyclerAdapter adapter = this.owner.adapter;
                ResultSetIterator newCursor = this.cursor;
                ResultSetIterator oldCursor = adapter.cursor;
                // The old cursor is closed before its reference is overwritten. When the adapter
                // has no cursor yet, the close is skipped.
                if (oldCursor != null) {
                    oldCursor.close();
                }
                adapter.cursor = newCursor;
                // Notification comes after the assignment, so the refresh sees the new cursor.
                adapter.notifyDataSetChanged();
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void run() {
        runTask(577763);
    }

    public Object dispatch(int task, Object... args) {
        return runTask(task, args);
    }

    public static final List dropLastWhile(short[] sArr, KeyExtractor keyExtractor) {
        return (List) dispatchStatic(507740, sArr, keyExtractor);
    }

    public static final List mapNotNull(Iterable iterable, KeyExtractor keyExtractor) {
        return (List) dispatchStatic(652809, iterable, keyExtractor);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        List result;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 2:
            {
                short[] sArr = (short[]) objArr[0];
                KeyExtractor keyExtractor = (KeyExtractor) objArr[1];
                int intValue = RandomSeeds.nextInt();
                int nextInt = RandomSeeds.nextInt();
                // Both arguments are null-checked with Preconditions2 before the array is read.
                Preconditions2.checkNotNull(sArr, StringDecoderA.decryptString("", (short) (~4856 & intValue | ~intValue & 0x12f8), (short) (~21567 & nextInt | ~nextInt & 0x543f)));
                int shift = ShiftSource.current();
                short key = (short) (~11351 & shift | ~shift & 0x2c57);
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    GlyphCodec codec = GlyphCodec.of(c);
                    codes[n] = codec.fromCode(codec.toCode(c) - (key ^ n));
                    n++;
                }
                Preconditions2.checkNotNull(keyExtractor, new String(codes, 0, n));
                // Scans from the last index downward. At the first element whose key is false, it
                // passes i2 + 1 as the count to UpstreamObserverWrapper.takeElements. Example: for
                // [1, 2, 3] with a predicate "value > 1", it tests index 2 (true), index 1 (true)
                // and index 0 (false), then passes 1.
                int i2 = CallbackWrapper.lastIndex(sArr);
                while (-1 < i2) {
                    // Each short is widened and boxed before reaching the extractor. The result is
                    // cast to Boolean, so a null key fails on unboxing.
                    if (!(Boolean) keyExtractor.extractKey(ShortConverter.boxValue(ShortConverter.widen(sArr[i2])))) {
                        return UpstreamObserverWrapper.takeElements(sArr, i2 + 1);
                    }
                    i2--;
                }
                // Reached when every element matched or the array is empty; the shared
                // EmptyListHolder.EMPTY is returned in both cases.
                result = (List) EmptyListHolder.EMPTY;
                break;
            }
            case 3:
            {
                Iterable iterable = (Iterable) objArr[0];
                KeyExtractor keyExtractor2 = (KeyExtractor) objArr[1];
                int seed = SeedState.getSeedIndex();
                short keyA = (short) (~-32465 & seed | ~seed & ~0x7ed0);
                short keyB = (short) (SeedState.getSeedIndex() ^ 0xffffdb57);
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    GlyphCodec codec = GlyphCodec.of(c);
                    int code = codec.toCode(c);
                    short[] table = KeyTable.values;
                    short tableKey = table[n % table.length];
                    int mix = keyA + keyA + n * keyB;
                    codes[n] = codec.fromCode((tableKey ^ mix) + code);
                    n++;
                }
                Preconditions2.checkNotNull(iterable, new String(codes, 0, n));
                int seed2 = RandomSeeds.nextInt();
                short keyC = (short) (~26972 & seed2 | ~seed2 & 0x695c);
                short keyD = (short) (RandomSeeds.nextInt() ^ 0x6ed4);
                int[] codes2 = new int["".length()];
                CodePointCursor cursor2 = new CodePointCursor("");
                int m = 0;
                while (cursor2.hasNext()) {
                    int c = cursor2.next();
                    GlyphCodec codec = GlyphCodec.of(c);
                    codes2[m] = codec.fromCode(keyC + m + codec.toCode(c) + keyD);
                    m++;
                }
                Preconditions2.checkNotNull(keyExtractor2, new String(codes2, 0, m));
                // Source order is kept and elements whose mapped value is null are skipped. An
                // empty iterable, or one where every mapping is null, yields an empty ArrayList.
                Collection collection = new ArrayList();
                for (Object element : iterable) {
                    Object mapped = keyExtractor2.extractKey(element);
                    if (mapped != null) {
                        collection.add(mapped);
                    }
                }
                result = (List) collection;
                break;
            }
            default:
                return null;
        }
        return result;
    }
}
