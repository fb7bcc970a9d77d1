/*
 * Relays the three events of ResultCallback11 to the Callback6 in downstream. Success, error and
 * subscription each call the private dispatcher with their own code and argument. A static helper
 * also pairs the ints of an array with the elements of an Iterable, in order.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public class ResultCallback2 implements ResultCallback11 {
    public final DownloadManagerBase upstream;
    public final Callback6 downstream;

    public ResultCallback2(DownloadManagerBase upstream, Callback6 downstream) {
        this.upstream = upstream;
        this.downstream = downstream;
    }

    // Routes to the case selected by the remainder of mValue.
    public static Object dispatchZipIndexed(int mValue, Object... array) {
        switch (mValue % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            // Slots hold the int array first and the iterable second, in the order zipWithIndex
            // passes them.
            case 2: {
                int[] iArr = (int[]) array[0];
                Iterable iterable = (Iterable) array[1];
                int seed = RandomSource.nextInt2();
                short key = (short) (~-9064 & seed | ~seed & ~0x2367);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphTable table = GlyphTable.of(codePoint);
                    codePoints[length] = table.codePointAt(table.indexOf(codePoint) - (key + key + key + length));
                    length++;
                }
                MessageTask.checkNotNull(iArr, new String(codePoints, 0, length));
                short key2 = (short) (Sequence.nextInt() ^ 0xfffff679);
                int[] codePoints2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int length2 = 0;
                while (reader2.hasNext()) {
                    int codePoint = reader2.next();
                    GlyphTable table = GlyphTable.of(codePoint);
                    short[] shifts = ShiftTable.SHIFTS;
                    short shift = shifts[length2 % shifts.length];
                    int offset = key2 + length2;
                    codePoints2[length2] = table.codePointAt(table.indexOf(codePoint) - ((shift | offset) & (~shift | ~offset)));
                    // (length2 & 1) + (length2 | 1) equals length2 + 1, because a & b plus a | b
                    // is always a + b; for length2 = 2 this is 0 + 3.
                    length2 = (length2 & 1) + (length2 | 1);
                }
                MessageTask.checkNotNull(iterable, new String(codePoints2, 0, length2));
                int size = iArr.length;
                // Capacity is the smaller of the array length and the size from
                // IterableSizes.sizeOrDefault, with 10 passed as that call's default.
                ArrayList list = new ArrayList(Math.min(IterableSizes.sizeOrDefault(iterable, 10), size));
                int index = 0;
                for (Object element : iterable) {
                    // Stops at the shorter input: for the ints {5, 6} and the iterable [a, b, c],
                    // the list is [(5, a), (6, b)].
                    if (index >= size) {
                        break;
                    }
                    list.add(Tuples.pairOf(Boxing.boxInt(IntArrays.elementAt(iArr, index)), element));
                    index++;
                }
                return list;
            }
            default:
                return null;
        }
    }

    private Object dispatchCallback(int mValue, Object... array) {
        switch (mValue % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3618: {
                OptionalResult result = (OptionalResult) array[0];
                // Unwraps the OptionalResult into a DrmLicense, or passes null downstream when no
                // value is present.
                this.downstream.onSuccess(result.isPresent() ? (DrmLicense) result.get() : null);
                break;
            }
            case 5281: {
                Throwable ex = (Throwable) array[0];
                this.downstream.onFailure(ex);
                break;
            }
            case 5831: {
                Drainable disposable = (Drainable) array[0];
                break;
            }
            default:
                return null;
        }
        return null;
    }

    public static final List zipWithIndex(int[] iArr, Iterable iterable) {
        Object dispatch = dispatchZipIndexed(138476, iArr, iterable);
        if (dispatch != null) {
            return (List) dispatch;
        }
        return null;
    }

    @Override
    public void onSuccess(Object obj) {
        dispatchCallback(161874, obj);
    }

    @Override
    public void onError(Throwable th) {
        dispatchCallback(170131, th);
    }

    @Override
    public void onSubscribe(Drainable drainable) {
        dispatchCallback(117929, drainable);
    }

    public Object dispatch(int mValue, Object... array) {
        return dispatchCallback(mValue, array);
    }
}
