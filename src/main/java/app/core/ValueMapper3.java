/*
 * Maps a MediaItem to its ChangeSink for the Transformer5 interface and provides two static
 * helpers: getSharedInstance lazily creates the ItemRegistry kept in Tracer.registry, and fillMap
 * null-checks a double array, a map and a KeyExtractor, then puts one key-value pair per array
 * element into that map and returns it. Every entry point goes through a dispatcher keyed by the
 * code modulo a divisor from RandomSeeds.nextInt3().
 */
package app.core;

import java.util.Map;

public final class ValueMapper3 implements Transformer5 {
    private Object dispatchInstance(int op, Object... args) {
        ChangeSink push;
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 457:
                // This branch calls wrap, which re-enters the dispatcher with a different code.
                ChangeSink wrap = wrap((MediaItem) args[0]);
                push = wrap;
                break;
            default:
                return null;
            case 1:
                push = MediaItem.getChangeSink((MediaItem) args[0]);
                break;
        }
        return push;
    }

    @Override
    public Object apply(Object o) {
        return dispatchInstance(112555, o);
    }

    public ChangeSink<MediaItem> wrap(MediaItem item) {
        return (ChangeSink) dispatchInstance(520927, item);
    }

    @Override
    public Object invoke(int op, Object... args) {
        return dispatchInstance(op, args);
    }

    public static Object dispatchStatic(int op, Object... args) {
        Object result;
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                // The registry is created on first use and reused afterwards, so callers of this
                // branch share one ItemRegistry.
                if (Tracer.registry == null) {
                    Tracer.registry = new ItemRegistry();
                }
                result = Tracer.registry;
                break;
            case 4: {
                double[] toMap = (double[]) args[0];
                Map filMap = (Map) args[1];
                // result is set to the incoming map up front, so the branch returns the caller's
                // map filled in place.
                result = filMap;
                KeyExtractor keySelector = (KeyExtractor) args[2];
                short seed = (short) (SeedStore.classSeed() ^ 0xffffafd5);
                int[] codes = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    // (seed & index) + (seed | index) equals seed + index, so the offset grows by
                    // one per character.
                    codes[index] = codec.decodeStep(codec.encodeStep(code) - ((seed & index) + (seed | index)));
                    int carry = 1;
                    while (carry != 0) {
                        int sum = index ^ carry;
                        carry = (index & carry) << 1;
                        index = sum;
                    }
                }
                MessageTask.checkNotNull(toMap, new String(codes, 0, index));
                int mapSeed = MersenneTwisterRandom.randomInt();
                MessageTask.checkNotNull(result, KeyDecoder.decode("", (short) (~-10073 & mapSeed | ~mapSeed & ~0x2758)));
                int selectorSeed = Sequence.nextInt();
                MessageTask.checkNotNull(keySelector, LabelDecoder.decode("", (short) ((selectorSeed | 0xffff9f85) & (~selectorSeed | ~-24699))));
                // Entries are put in array order, so when two values give the same key the later
                // element's value replaces the earlier one.
                for (double value : toMap) {
                    // Each double is autoboxed before being passed, and the extractor's result
                    // must be a KeyValuePair or the cast fails.
                    KeyValuePair fillEntries = (KeyValuePair) keySelector.extractKey(value);
                    filMap.put(fillEntries.getKey(), fillEntries.getValue());
                }
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public static final Map fillMap(double[] dArr, Map map, KeyExtractor keyExtractor) {
        return (Map) dispatchStatic(164854, dArr, map, keyExtractor);
    }

    public static ItemRegistry getSharedInstance() {
        return (ItemRegistry) dispatchStatic(125289);
    }
}
