/*
 * Provides two static list utilities and a listener callback. fold runs a right fold over a long
 * array. Starting from the accumulator, it combines the elements from the last index down to the
 * first, each boxed, passing the running result as the second argument. sortList orders a list by
 * keys from a selector wrapped in a KeyComparator and skips lists of size zero or one. setListener
 * ignores its argument and clears the resumed flag on the control bar given at construction.
 */
package app.core;

import java.util.Comparator;
import java.util.List;

public final class ListSorter5 implements DispatchCallback {
    /**
     * The only instance state; the listener callback writes its resumed field.
     */
    public final CustomControlBar top;

    public ListSorter5(CustomControlBar animatedControlBar) {
        this.top = animatedControlBar;
    }

    public static final Object fold(long[] items, Object accumulator, Combiner combiner) {
        return dispatchStatic(309920, items, accumulator, combiner);
    }

    public static final void sortList(List items, KeyExtractor keySelector) {
        dispatchStatic(237387, items, keySelector);
    }

    // Routes a key, reduced modulo the runtime seed, to its case.
    public static Object dispatchStatic(int i, Object... os) {
        Object result = null;
        switch (i % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 2:
                {
                    long[] items = (long[]) os[0];
                    // The result starts as the accumulator, so an empty array returns the
                    // accumulator unchanged.
                    result = os[1];
                    Combiner combiner = (Combiner) os[2];
                    // items is checked before the combiner.
                    ParamChecks.checkNotNull(items, BillingNetworkErrorParser.decodeString("", (short) (OffsetSeed.value() ^ 0x75e0)));
                    // Decode the message for the null check of the combiner.
                    int seed = MaskSeed.value();
                    short key = (short) (seed ^ -23765);
                    int seed2 = MaskSeed.value();
                    short offset = (short) (seed2 ^ -19884);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int c = reader.next();
                        CharCodec codec = CharCodec.of(c);
                        chars[n] = codec.encode(key + n + codec.decode(c) - offset);
                        n++;
                    }
                    ParamChecks.checkNotNull(combiner, new String(chars, 0, n));
                    // Iterates from the last index down. For items {1, 2, 3}, accumulator 0 and a
                    // summing combiner: combine(3,0)=3, combine(2,3)=5, combine(1,5)=6.
                    for (int index = ArrayUtils2.lastIndex(items); index >= 0; index--) {
                        result = combiner.combine(LongBoxing.box(LongArrays.get(items, index)), result);
                    }
                    break;
                }
            case 3:
                {
                    List items = (List) os[0];
                    KeyExtractor keySelector = (KeyExtractor) os[1];
                    // Decode the message for the null check of the list.
                    int seed = StepSeed.value();
                    short key = (short) (seed ^ -32380);
                    int seed2 = StepSeed.value();
                    short step = (short) (seed2 ^ -8265);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int c = reader.next();
                        CharCodec codec = CharCodec.of(c);
                        int value = codec.decode(c);
                        short[] table = KeyTable.values;
                        short mask = table[n % table.length];
                        int shift = n * step + key;
                        // Each code point has (position times step plus key), XORed with the table
                        // entry, subtracted from it.
                        chars[n] = codec.encode(value - (shift ^ mask));
                        n++;
                    }
                    ParamChecks.checkNotNull(items, new String(chars, 0, n));
                    // Decode the message for the null check of the key selector.
                    short key2 = (short) (OffsetSeed.value() ^ 0x11f);
                    int[] chars2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int m = 0;
                    while (reader2.hasNext()) {
                        int c = reader2.next();
                        CharCodec codec = CharCodec.of(c);
                        // Each code point has key2 XORed with its position subtracted from it.
                        chars2[m] = codec.encode(codec.decode(c) - (key2 ^ m));
                        m++;
                    }
                    ParamChecks.checkNotNull(keySelector, new String(chars2, 0, m));
                    // Lists of size 0 or 1 are left untouched, but both null checks still run
                    // first.
                    if (items.size() > 1) {
                        UrlParametersException.sortList(items, (Comparator) new KeyComparator(keySelector));
                    }
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    // Routes a key, reduced modulo the runtime seed, to its case.
    private Object dispatchInstance(int i, Object... os) {
        switch (i % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 6551:
                {
                    // The argument is never read; the cast only requires a PropertyMap or null.
                    PropertyMap sorting = (PropertyMap) os[0];
                    // Only this flag is changed; the control bar's other state is left as it was.
                    this.top.resumed = false;
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return dispatchInstance(i, os);
    }

    @Override
    public final void setListener(PropertyMap sorting) {
        dispatchInstance(514289, sorting);
    }
}
