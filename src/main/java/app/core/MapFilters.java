/*
 * Holds two static helpers: a map filter and a file header check. filterMap hands its arguments to
 * dispatchFilter, which picks a branch from the remainder of the selector against a divisor
 * derived from RandomSeeds.nextInt3(). The filtering branch rejects null arguments, then copies
 * every entry whose value passes the predicate into a new insertion-ordered map. checkHeader reads
 * a fixed-size block from the file's current position and reports whether four of its bytes equal
 * expected constants.
 */
package app.core;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** @noinspection ALL*/
public final class MapFilters {

    public static final Map filterMap(Map map, KeyExtractor getKey) {
        // The input map is only read through its entry set; the result is a separate new map.
        return (Map) dispatchFilter(112101, map, getKey);
    }

    // Calls are routed by the remainder of the selector.
    public static Object dispatchFilter(int state, Object... args) {
        switch (state % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                Map map = (Map) args[0];
                KeyExtractor getKey = (KeyExtractor) args[1];
                // Each code point of the source text is shifted by twice the key plus its index
                // before the null-check message is built.
                int mapSeed = RandomSeeds.nextInt3();
                short mapKey = (short) (mapSeed ^ 0x132f);
                int[] mapChars = new int["".length()];
                CodePointReader mapReader = new CodePointReader("");
                int mapLength = 0;
                while (mapReader.hasNext()) {
                    int codePoint = mapReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int code = codec.toCode(codePoint);
                    mapChars[mapLength] = codec.fromCode(mapKey + mapKey + mapLength + code);
                    mapLength++;
                }
                // Fails before any iteration when the map is null, using the message built above.
                MessageTask.checkNotNull(map, new String(mapChars, 0, mapLength));
                short offset = (short) (ShiftSeeds.value() ^ 0xffffbc43);
                int factorSeed = ShiftSeeds.value();
                // The predicate's message uses a different mixing: the index times factor, XORed
                // with offset, is added to each code.
                short factor = (short) (~-8423 & factorSeed | ~factorSeed & ~0x20e6);
                int[] keyChars = new int["".length()];
                CodePointReader keyReader = new CodePointReader("");
                int keyLength = 0;
                while (keyReader.hasNext()) {
                    int codePoint = keyReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int code = codec.toCode(codePoint);
                    int mixed = (keyLength * factor) ^ offset;
                    keyChars[keyLength] = codec.fromCode(mixed + code);
                    keyLength++;
                }
                MessageTask.checkNotNull(getKey, new String(keyChars, 0, keyLength));
                // LinkedHashMap keeps the surviving entries in the order the source map's entry
                // set yields them.
                LinkedHashMap filteredMap = new LinkedHashMap<>();
                for (Map.Entry item : (Set<Map.Entry>) map.entrySet()) {
                    // The predicate result is cast to Boolean, so it must return a Boolean, and a
                    // null result fails on unboxing. Example: values 1, 2 and 3 with an even test
                    // keep only the entry holding 2.
                    if ((Boolean) getKey.extractKey(item.getValue())) {
                        filteredMap.put(item.getKey(), item.getValue());
                    }
                }

                return (Map) filteredMap;
            }

            default: {
                // Any other remainder yields null, which filterMap returns unchanged.
                return null;
            }

        }
    }

    public static boolean checkHeader(EndianRandomAccessFile randomAccessFile) throws IOException {
        int headerKey = (0x9633df1 | 0x337d566) & (~157498865 | ~53990758);
        int headerSize = (headerKey | 0xa54e893) & (~headerKey | ~173336723);

        // The buffer is exactly the expected header length, so a single read decides the result.
        byte[] headerBytes = new byte[headerSize];
        int bytesRead = randomAccessFile.read(headerBytes);
        boolean matches = false;

        // A short read, such as from a file smaller than the header, returns false without
        // inspecting any byte.
        if (bytesRead == headerSize) {
            if (headerBytes[0] == (0x41b8f79c ^ 0x41b8f7e3)
                    && headerBytes[1] == (~662388037 & 0x277b3d00 | ~662387968 & 0x277b3d45)) {
                // The third and fourth indices are computed from seed values at call time, so
                // which bytes are compared depends on RandomSeeds and OffsetSeeds.
                int seed = RandomSeeds.nextInt3();
                int mask = ~1640613370 & 0x1d56c41a | ~492225562 & 0x61c9c5fa;
                if (headerBytes[(seed | mask) & (~seed | ~mask)] == (~269357518 & 0x100e1182 | ~269357442 & 0x100e11ce)
                        && headerBytes[OffsetSeeds.value() ^ (0x3125f469 | 0x3b0785a8) & (~824570985 | ~990348712)]
                        == (0x3eeed113 ^ 0x3eeed155)) {
                    matches = true;
                }
            }
            return matches;
        }

        return false;
    }
}
