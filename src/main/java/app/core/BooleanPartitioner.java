/*
 * Splits a boolean array into two lists by a predicate and returns them as a Pair3: matches first,
 * non-matches second, each in original order. A fold helper null-checks the combiner and hands the
 * source, accumulator and combiner to NodeConverter.folder. The KeyValueStore2 methods read and
 * write the value field of a ValueHolder. Every entry point passes a fixed key to the static or
 * instance dispatcher, and a reduced key that matches no case yields null.
 */
package app.core;

import java.util.ArrayList;

public final class BooleanPartitioner implements KeyValueStore2 {
    /**
     * The source must be a NodeBase at runtime, because the fold case casts it.
     */
    public static Object applyTo(FoldSource source, Object accumulator, Combiner combiner) {
        return dispatchStatic(263762, source, accumulator, combiner);
    }

    // Routes a key, reduced modulo the runtime seed, to its case.
    private Object dispatchInstance(int i, Object... os) {
        // Stays null for the write case; only the read case sets it.
        StoredValue result = null;
        switch (i % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 937:
                // os[0] must be a ValueHolder, otherwise the cast throws ClassCastException.
                result = ((ValueHolder) os[0]).value;
                break;
            case 5935:
                {
                    Object holder = os[0];
                    Object newValue = os[1];
                    ((ValueHolder) holder).value = (StoredValue) newValue;
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public static final Pair3 partition(boolean[] items, KeyExtractor predicate) {
        return (Pair3) dispatchStatic(567087, items, predicate);
    }

    // Routes a key, reduced modulo the runtime seed, to its case.
    public static Object dispatchStatic(int i, Object... os) {
        Object result;
        switch (i % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 2:
                {
                    FoldSource source = (FoldSource) os[0];
                    Object accumulator = os[1];
                    Combiner combiner = (Combiner) os[2];
                    int seed = MaskSeed.value();
                    // Only the combiner is null-checked here; the source and accumulator pass
                    // through unchecked.
                    ParamChecks.checkNotNull(combiner, TextDecoder.decodeString("", (short) (seed ^ -8890)));
                    result = NodeConverter.folder((NodeBase) source, accumulator, combiner);
                    break;
                }
            case 3:
                {
                    boolean[] items = (boolean[]) os[0];
                    KeyExtractor predicate = (KeyExtractor) os[1];
                    // Decode the message for the null check of the items.
                    int seed = OffsetSeed.value();
                    // The key comes from the seed, and each code point is shifted by the key plus
                    // its position.
                    short key = (short) (seed ^ 0xc3e);
                    int[] chars = new int["Byllu?".length()];
                    CodePointReader reader = new CodePointReader("Byllu?");
                    int n = 0;
                    while (reader.hasNext()) {
                        int c = reader.next();
                        CharCodec codec = CharCodec.of(c);
                        chars[n] = codec.encode(key + n + codec.decode(c));
                        n++;
                    }
                    // The items array is checked before the predicate, so when both are null the
                    // items message is the one reported.
                    ParamChecks.checkNotNull(items, new String(chars, 0, n));
                    // Decode the message for the null check of the predicate.
                    short key2 = (short) (OffsetSeed.value() ^ 0x14e8);
                    int seed2 = OffsetSeed.value();
                    short offset = (short) (seed2 ^ 0x2f26);
                    int[] chars2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int m = 0;
                    while (reader2.hasNext()) {
                        int c = reader2.next();
                        CharCodec codec = CharCodec.of(c);
                        // Each code point is shifted by key2 plus its position, minus offset.
                        chars2[m] = codec.encode(key2 + m + codec.decode(c) - offset);
                        m++;
                    }
                    ParamChecks.checkNotNull(predicate, new String(chars2, 0, m));
                    ArrayList matches = new ArrayList<>();
                    ArrayList nonMatches = new ArrayList<>();
                    int numItems = items.length;
                    // Each element is boxed before it is passed to the predicate, and the result
                    // is cast to Boolean. A null result therefore fails on unboxing. With items
                    // {true, false, true} and an identity predicate, the lists become [true, true]
                    // and [false].
                    for (int j = 0; j < numItems; j++) {
                        boolean item = items[j];
                        if (((Boolean) predicate.extractKey(Boolean.valueOf(item))).booleanValue()) {
                            matches.add(Boolean.valueOf(item));
                        } else {
                            nonMatches.add(Boolean.valueOf(item));
                        }
                    }
                    // An empty array yields two empty lists.
                    result = new Pair3<>(matches, nonMatches);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object get(Object target) {
        return dispatchInstance(132817, target);
    }

    @Override
    public void set(Object target, Object value) {
        dispatchInstance(480703, target, value);
    }

    public Object dispatch(int i, Object... os) {
        return dispatchInstance(i, os);
    }
}
