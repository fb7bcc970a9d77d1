/*
 * Fills a map from a byte array, where for each byte one extractor supplies the key and another
 * supplies the value. Each pair is put into the caller's map, and that map is then returned.
 * fillMap passes a fixed id to dispatchBuild, which reduces it modulo a value built from
 * RandomSeeds.nextInt(); unmatched ids return null. All four arguments are null-checked before the
 * loop starts.
 */
package app.core;

import java.util.Map;

public class MapBuilder3 {

    public static Object dispatchBuild(int methodId, Object... args) {
        switch (methodId % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 1: {
                byte[] data = (byte[]) args[0];
                Map<Object, Object> target = (Map<Object, Object>) args[1];
                KeyExtractor keyExtractor = (KeyExtractor) args[2];
                KeyExtractor valueExtractor = (KeyExtractor) args[3];
                // Builds the message for the null check of the data array.
                short dataKey = (short) (IntSource.nextInt() ^ 0xffffffdb);
                int[] dataMessage = new int["".length()];
                CodePointCursor dataCursor = new CodePointCursor("");
                int dataIndex = 0;
                while (dataCursor.hasNext()) {
                    int codePoint = dataCursor.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    // Subtracts dataKey plus the position from each code point; with dataKey 4,
                    // index 2 drops by 6.
                    dataMessage[dataIndex] = mapper.fromValue(mapper.toValue(codePoint) - (dataKey + dataIndex));
                    dataIndex++;
                }
                MessageTask.checkNotNull(data, new String(dataMessage, 0, dataIndex));
                // Builds the message for the null check of the target map.
                short targetKey = (short) (SeedState.getSeedIndex() ^ 0x6787);
                int[] targetMessage = new int["".length()];
                CodePointCursor targetCursor = new CodePointCursor("");
                int targetIndex = 0;
                while (targetCursor.hasNext()) {
                    int codePoint = targetCursor.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    // Subtracts twice targetKey plus the position; with targetKey 3, index 1 drops
                    // by 7.
                    targetMessage[targetIndex] = mapper.fromValue(mapper.toValue(codePoint) - (targetKey + targetKey + targetIndex));
                    targetIndex++;
                }
                MessageTask.checkNotNull(target, new String(targetMessage, 0, targetIndex));
                MessageTask.checkNotNull(keyExtractor, ResourceStrings.decodeText("", (short) (KeySeed.value() ^ 0x322)));
                MessageTask.checkNotNull(valueExtractor, TextDecrypter.decrypt("", (short) (RandomSource.nextInt2() ^ 0xffffc0d7), (short) (RandomSource.nextInt2() ^ 0xffffec17)));
                // Bytes are processed in array order and put overwrites, so when two bytes give
                // equal keys the later byte's value stays; an empty array leaves the map
                // unchanged.
                for (int i = 0, size = data.length; i < size; i++) {
                    final byte byte1 = data[i];
                    final Object key = keyExtractor.extractKey(byte1);
                    final Object value = valueExtractor.extractKey(byte1);
                    target.put(key, value);
                }
                // Returns the same map instance that was passed in.
                return target;
            }
            default:
                return null;
        }
    }

    public static final Map fillMap(byte[] data, Map target, KeyExtractor keyExtractor, KeyExtractor valueExtractor) {
        return (Map) dispatchBuild(573679, data, target, keyExtractor, valueExtractor);
    }
}
