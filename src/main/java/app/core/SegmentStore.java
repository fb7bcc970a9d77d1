/*
 * Maps the segments field of MediaEntity onto the KeyValueStore2 get and put interface. get reads
 * the set, put replaces it, and invoke exposes the same keyed dispatch. The static fillMap turns
 * each boolean in an array into a Pair3 through the extractor and stores that pair's key and value
 * in a given map.
 */
package app.core;

import java.util.Map;
import java.util.Set;

public final class SegmentStore implements KeyValueStore2 {

    // Reads or writes the segment set of the given entity.
    private Object dispatchSegments(int i, Object... objArr) {
        // Stays null in the write case, so put's dispatch returns null while get's returns the
        // entity's current set.
        Set segments = null;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 937:
                segments = ((MediaEntity) objArr[0]).segments;
                break;
            case 5935:
                ((MediaEntity) objArr[0]).segments = (Set) objArr[1];
                break;
            default:
                // Unknown keys return null without touching the entity.
                return null;
        }
        return segments;
    }

    @Override
    public Object get(Object obj) {
        return dispatchSegments(205351, obj);
    }

    @Override
    public void put(Object obj, Object obj2) {
        dispatchSegments(329041, obj, obj2);
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        return dispatchSegments(i, objArr);
    }

    // Puts the key and value of each extracted pair into the map.
    public static Object dispatchFillMap(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                boolean[] zArr = (boolean[]) objArr[0];
                Map map = (Map) objArr[1];
                KeyExtractor keyExtractor = (KeyExtractor) objArr[2];
                // The array, map and extractor are null-checked in that order before any entry is
                // written.
                MessageTask.checkNotNull(zArr, BooleanSingleWrapper.decryptString("", (short) (SeedGenerator.getSeed() ^ 0x5999)));
                short mapKey = (short) (SeedState.getSeedIndex() ^ 0xccc);
                int[] mapName = new int["".length()];
                CodePointReader mapNameReader = new CodePointReader("");
                int mapNameLength = 0;
                while (mapNameReader.hasNext()) {
                    int codePoint = mapNameReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    mapName[mapNameLength] = codec.encode(mapKey + mapKey + mapKey + mapNameLength + codec.decode(codePoint));
                    mapNameLength++;
                }
                MessageTask.checkNotNull(map, new String(mapName, 0, mapNameLength));
                short extractorKey = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffd1b6);
                int[] extractorName = new int["".length()];
                CodePointReader extractorNameReader = new CodePointReader("");
                int extractorNameLength = 0;
                while (extractorNameReader.hasNext()) {
                    int codePoint = extractorNameReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.decode(codePoint);
                    short[] table = KeyTable.values;
                    short tableValue = table[extractorNameLength % table.length];
                    extractorName[extractorNameLength] = codec.encode((tableValue ^ (extractorKey + extractorKey + extractorNameLength)) + value);
                    extractorNameLength++;
                }
                MessageTask.checkNotNull(keyExtractor, new String(extractorName, 0, extractorNameLength));
                for (boolean item : zArr) {
                    // The extractor's result must be a Pair3, or the cast throws. A later pair
                    // overwrites an earlier one with the same key: for true, false, true giving
                    // keys k1, k2, k1, the map keeps the third item's value under k1.
                    Pair3 pair3 = (Pair3) keyExtractor.extractKey(item);
                    map.put(pair3.getKey(), pair3.getValue());
                }
                // Returns the caller's map, not a copy.
                return map;
            default:
                return null;
        }
    }

    public static final Map fillMap(boolean[] zArr, Map map, KeyExtractor keyExtractor) {
        return (Map) dispatchFillMap(237386, zArr, map, keyExtractor);
    }
}
