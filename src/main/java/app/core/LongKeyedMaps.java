/*
 * Two static helpers share one dispatcher that reduces an integer code modulo a value derived from
 * RandomSeeds.nextInt3(). One case fills a caller's map from an array of long keys. The other
 * looks up a list element through FontAttrs.getOrNull. Both cases first reject null arguments
 * through MessageTask.checkNotNull, and a code that matches no case returns null.
 */
package app.core;

import java.util.List;
import java.util.Map;

public class LongKeyedMaps {

    /**
     * Puts every normalized key into the map, mapped to what the selector yields for its item.
     */
    public static final Map buildLongMap(long[] keys,
                                         Map map,
                                         KeyExtractor KeyExtractor) {
        return (Map)dispatch(263762, keys, map, KeyExtractor);
    }

    public static Object dispatch(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                long[] keys = (long[])args[0];
                Map map = (Map)args[1];
                KeyExtractor KeyExtractor = (KeyExtractor)args[2];
                // These random values only feed the check messages; they do not affect the map
                // contents.
                int n = Sequence.nextInt();
                int n2 = Sequence.nextInt();
                MessageTask.checkNotNull(keys, UuidTypeHandler.decodeString("", (short)(~-12466 & n | ~n & ~0x30b1), (short)((n2 | 0xffffa9e9) & (~n2 | ~-22039))));
                int n3 = IntSource.nextInt();
                short s = (short)(~-3559 & n3 | ~n3 & ~0xde6);
                short s2 = (short)(IntSource.nextInt() ^ 0xffffc592);
                int[] decoded = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int i3 = 0;
                while (stringCharReader.hasNext()) {
                    int c = stringCharReader.nextChar();
                    CodecBase codecBase = CodecBase.forCode(c);
                    int n4 = codecBase.encodeStep(c);
                    decoded[i3] = codecBase.decodeStep(n4 - (s + i3) + s2);
                    i3++;
                }
                MessageTask.checkNotNull(map, new String(decoded, 0, i3));
                MessageTask.checkNotNull(KeyExtractor, StringDecoderB.decodeString("", (short)(Sequence.nextInt() ^ 0xffff8617)));
                // Keys are visited in array order; each is normalized with ULongValue.create,
                // boxed as the map key and wrapped in a new ULongValue for the extractor. Map.put
                // keeps the last value, so for keys {5, 5} the map ends with one entry holding the
                // extractor's second result.
                int length = keys.length;
                int n7 = 0;
                while (n7 < length) {
                    long tag = ULongValue.create(keys[n7]);
                    map.put(ULongValue.box(tag),
                            KeyExtractor.extractKey(new ULongValue(tag)));
                    n7++;
                }
                // The caller's map is filled in place and returned, so the result is the same
                // object that was passed in.
                return map;
            }
            case 3: {
                List<Object> list = (List<Object>)args[0];
                int index = (int)args[1];
                int n = SeedGenerator.getSeed();
                int n2 = SeedGenerator.getSeed();
                MessageTask.checkNotNull(list, ScheduledTaskPool.decodeString("", (short)(~4735 & n | ~n & 0x127f), (short)(~9215 & n2 | ~n2 & 0x23ff)));
                // The index is not checked here; only the list is null-checked before
                // FontAttrs.getOrNull is called.
                return FontAttrs.getOrNull(list, index);
            }
        }
        return null;
    }

    /**
     * Passes the list and the boxed index to the shared dispatcher.
     */
    public static final Object getItem(List<Object> list, int index) {
        return dispatch(237387, list, index);
    }
}
