/*
 * Builds an insertion-ordered map from a long array by asking a KeyExtractor for a key/value Pair3
 * for each element. toMap calls resolveMap, which first null-checks both arguments with messages
 * built from code points. It then sizes a LinkedHashMap and fills it in array order.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapBuilder5 {
    public static final Map toMap(long[] items, KeyExtractor mapper) {
        return (Map) resolveMap(408830, items, mapper);
    }

    public static Object resolveMap(int op, Object... _e) {
        switch (op % (RandomSeeds.nextInt() ^ 0x7c9f1820)) {
            case 2: {
                final long[] items = (long[]) _e[0];

                final KeyExtractor mapper = (KeyExtractor) _e[1];
                short base = (short) (RandomSeeds.nextInt() ^ 0x49d6);
                int seed = RandomSeeds.nextInt();
                short offset = (short) (seed ^ 0x4b1c);
                int[] itemCodes = new int["".length()];
                CodePointReader itemReader = new CodePointReader("");
                int itemIndex = 0;
                while (itemReader.hasNext()) {
                    int codePoint = itemReader.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.toCode(codePoint);
                    // Each code is shifted by base plus its position minus offset, where base and
                    // offset both come from RandomSeeds.
                    itemCodes[itemIndex] = codec.fromCode(base + itemIndex + code - offset);
                    itemIndex++;
                }
                NullChecks.checkNotNull(items, new String(itemCodes, 0, itemIndex));
                short start = (short) (ShiftSeeds.nextInt() ^ 0x499a);
                short step = (short) (ShiftSeeds.nextInt() ^ 0x3fce);
                int[] mapperCodes = new int["".length()];
                CodePointReader mapperReader = new CodePointReader("");
                int mapperIndex = 0;
                while (mapperReader.hasNext()) {
                    int codePoint = mapperReader.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.toCode(codePoint);
                    short[] keys = KeyTable.KEYS;
                    // Each code is reduced by a KeyTable entry, cycling through the table by
                    // position, XORed with position times step plus start (the multiplication and
                    // addition bind before the XOR).
                    mapperCodes[mapperIndex] = codec.fromCode(code - (keys[mapperIndex % keys.length] ^ mapperIndex * step + start));
                    mapperIndex++;
                }
                NullChecks.checkNotNull(mapper, new String(mapperCodes, 0, mapperIndex));


                int initialCapacity = ForwardingSingleObserver.capacityFor(items.length);
                // The capacity never falls below 16, so even an empty array gives an empty map
                // with capacity 16.
                initialCapacity = (initialCapacity < 16) ? 16 : initialCapacity;
                Map map = new LinkedHashMap<>(initialCapacity);
                long i = 0, length = items.length;
                while (i < length) {
                    Pair3 result = (Pair3) mapper.extractKey(items[(int) i]);
                    // If a key comes back twice, it keeps its first position but takes the later
                    // value, because an insertion-ordered LinkedHashMap does not move a key that
                    // is put again. For items {1, 2, 3}, where 1 and 3 both map to key "a", the
                    // map holds "a" and then the key of 2, with 3's value under "a".
                    map.put(result.key(), result.value());
                    i = i + 1;
                }
                return map;
            }
        }
        return null;
    }
}
