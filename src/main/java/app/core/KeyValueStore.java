/*
 * Holds a map from MediaItem to AccessMode access plus a static loader that fills any Map from an
 * array of long keys. Each public method forwards a fixed operation code and its arguments to
 * invokeInstance or invokeStatic. These reduce the code modulo a value computed from
 * RandomSeeds.nextInt3() and run the case that matches the remainder. A remainder with no case
 * gives null, so every public entry point depends on that reduction landing on a handled case.
 */
package app.core;

import java.util.Map;

public final class KeyValueStore implements KeyValueStore2 {
    /**
     * Returns the same Map instance it was given, after invokeStatic has added one entry per
     * element of the array.
     */
    public static final Map loadInto(long[] array, Map map, KeyExtractor keyExtractor) {
        return (Map) invokeStatic(296734, array, map, keyExtractor);
    }

    @Override
    public Object get(Object key) {
        return invokeInstance(620773, key);
    }

    public void bindItem(MediaItem mediaItem, AccessMode accessMode) {
        invokeInstance(652808, mediaItem, accessMode);
    }

    @Override
    public void put(Object key, Object value) {
        invokeInstance(58687, key, value);
    }

    public AccessMode getItem(MediaItem mediaItem) {
        return (AccessMode) invokeInstance(487957, mediaItem);
    }

    public Object dispatch(int operationCode, Object... arguments) {
        return invokeInstance(operationCode, arguments);
    }

    /**
     * Only one case is handled here. It checks the three arguments, converts each long into a
     * key/value pair, puts the pairs into the map and returns it; any other remainder returns
     * null.
     */
    public static Object invokeStatic(int operationCode, Object... arguments) {
        switch (operationCode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4: {
                long[] array = (long[]) arguments[0];
                Map map = (Map) arguments[1];
                KeyExtractor keyExtractor = (KeyExtractor) arguments[2];
                int arraySeed = MersenneTwisterRandom.randomInt();
                // Each argument is passed to MessageTask.checkNotNull with a message string built
                // just before it, in the order array, map, key extractor.
                MessageTask.checkNotNull(array, CipherUtils.decryptString("", (short) (arraySeed ^ -27673)));

                // Decodes the message used for the map check
                int mapSeed = Sequence.nextInt();
                short mapMask = (short) (mapSeed ^ 0xffff96a0);
                int[] mapCodes = new int["".length()];
                CodePointReader mapReader = new CodePointReader("");
                int mapIndex = 0;
                while (mapReader.hasNext()) {
                    int codePoint = mapReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.decode(codePoint);
                    short[] keys = KeyTable.KEYS;
                    mapCodes[mapIndex] = codec.encode(value - (keys[mapIndex % keys.length] ^ (mapMask + mapIndex)));
                    mapIndex++;
                }
                MessageTask.checkNotNull(map, new String(mapCodes, 0, mapIndex));

                // Decodes the message used for the extractor check
                short extractorMask = (short) (SeedGenerator.getSeed() ^ 0x495e);
                int[] extractorCodes = new int["".length()];
                CodePointReader extractorReader = new CodePointReader("");
                int extractorIndex = 0;
                while (extractorReader.hasNext()) {
                    int codePoint = extractorReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.decode(codePoint);
                    extractorCodes[extractorIndex] = codec.encode(extractorMask + extractorMask + extractorMask + extractorIndex + value);
                    extractorIndex++;
                }
                MessageTask.checkNotNull(keyExtractor, new String(extractorCodes, 0, extractorIndex));

                // An empty array leaves the map unchanged. Map.put overwrites, so if two longs
                // yield the same pair key, the later one wins: for example, longs 7 then 9 that
                // both map to key "a" leave only 9's value under "a".
                for (long key : array) {
                    Pair3 pair = (Pair3) keyExtractor.extractKey(key);
                    map.put(pair.key(), pair.value());
                }
                return map;
            }
        }
        return null;
    }

    /**
     * Only the AccessMode cases are handled. Calls that set a mode leave accessMode null, so they
     * return null; a remainder with no case also returns null.
     */
    private Object invokeInstance(int operationCode, Object... arguments) {
        AccessMode accessMode = null;
        switch (operationCode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1: {
                accessMode = MediaItem.modeOf((MediaItem) arguments[0]);
                break;
            }
            case 2: {
                MediaItem.setMode((MediaItem) arguments[0], (AccessMode) arguments[1]);
                break;
            }
            // These two cases hand off to getItem and bindItem, which dispatch again with their
            // own codes.
            case 937: {
                accessMode = getItem((MediaItem) arguments[0]);
                break;
            }
            case 5935: {
                bindItem((MediaItem) arguments[0], (AccessMode) arguments[1]);
                break;
            }
            default:
                return null;
        }
        // Holds the mode read by the lookup cases, or null after the bind cases.
        return accessMode;
    }
}
