/*
 * Extends WaitForCodeEvent with a public enabled flag and offers three static helpers, each
 * feeding a fixed code into one switch dispatcher. The grouping case walks a long array and asks a
 * KeyExtractor for each id's key. It appends the id to that key's list in the caller's map,
 * creating the list the first time the key appears. The other two cases convert a float through
 * FloatConverter and an int through LongBoxer. The caller's map is filled in place and is also the
 * returned value.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// the signature check's answer (operation signed or not): the same sticky event as WaitForCodeEvent
public class LongGrouper extends WaitForCodeEvent {
    /**
     * Set from the same argument passed to the superclass constructor, so it starts equal to the
     * value given to WaitForCodeEvent.
     */
    public boolean enabled;

    public LongGrouper(boolean enabled) {
        super(enabled);
        this.enabled = enabled;
    }

    public static Object dispatch(int code, Object... args) {
    Object result;
    // Each code selects its case by its remainder against a runtime key.
    switch (code % (0x7c9f1820 ^ RandomSeeds.seed())) {
        case 4: {
            long[] groupLongs = (long[]) args[0];
            Map resultMap = (Map) args[1];
            // result is the caller's own map instance, so groupByKey returns the same object it
            // was given.
            result = resultMap;
            KeyExtractor keyExtractor = (KeyExtractor) args[2];
            // Decoded label for the check on the ids.
            short idsKey = (short) (RandomSource.seed() ^ -5222);
            short idsShift = (short) (RandomSource.seed() ^ 0xffffc38c);
            int[] idsChars = new int["".length()];
            CodePointIterator idsReader = new CodePointIterator("");
            int idsLength = 0;
            while (idsReader.hasNext()) {
                int codePoint = idsReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                idsChars[idsLength] = mapper.charOf(idsKey + idsLength + mapper.codeOf(codePoint) + idsShift);
                idsLength++;
            }
            // The null checks run in the order ids, map, extractor, and the first null argument
            // fails before the map is touched.
            ParamChecks.checkNotNull(groupLongs, new String(idsChars, 0, idsLength));
            // Decoded label for the check on the map.
            short mapKey = (short) (RandomSeeds.seed() ^ 30695);
            short mapStep = (short) (RandomSeeds.seed() ^ 0x5e85);
            int[] mapChars = new int["".length()];
            CodePointIterator mapReader = new CodePointIterator("");
            int mapLength = 0;
            while (mapReader.hasNext()) {
                int codePoint = mapReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int step = mapLength * mapStep;
                // Unlike the ids label, this one subtracts (key XOR position*step) from each input
                // code.
                mapChars[mapLength] = mapper.charOf(mapper.codeOf(codePoint) - (mapKey ^ step));
                mapLength++;
            }
            ParamChecks.checkNotNull(resultMap, new String(mapChars, 0, mapLength));
            // Decoded label for the check on the extractor.
            short extractorKey = (short) (DecodeSeed.seed() ^ -3173);
            short extractorShift = (short) (DecodeSeed.seed() ^ 0xffffd376);
            int[] extractorChars = new int["".length()];
            CodePointIterator extractorReader = new CodePointIterator("");
            int extractorLength = 0;
            while (extractorReader.hasNext()) {
                int codePoint = extractorReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // Here position is added to the key, that sum is subtracted from the input code,
                // and the shift is then added.
                extractorChars[extractorLength] = mapper.charOf(mapper.codeOf(codePoint) - (extractorKey + extractorLength) + extractorShift);
                extractorLength++;
            }
            ParamChecks.checkNotNull(keyExtractor, new String(extractorChars, 0, extractorLength));
            // Each element is autoboxed to Long, and duplicates are appended again. For example,
            // ids {5, 7, 5} all keyed "a" give {"a": [5, 7, 5]}.
            for (Long id : groupLongs) {
                Object key = keyExtractor.extractKey(id);
                // The raw cast assumes any existing value under the key is a List. Reusing a map
                // from an earlier call extends its lists, and a non-list value there causes a
                // ClassCastException.
                List<Long> group = (List<Long>) resultMap.get(key);
                if (group == null) {
                    group = new ArrayList<>();
                    resultMap.put(key, group);
                }
                group.add(id);
            }
            break;
        }
        case 2:
            result = FloatConverter.convert(((Float) args[0]).floatValue());
            break;
        case 3:
            result = LongBoxer.box(((Integer) args[0]).intValue());
            break;
        // An unmatched code returns null, which asLong and intToLong would fail to unbox.
        default:
            return null;
    }
    return result;
}

    public static final Map groupByKey(long[] ids, Map map, KeyExtractor extractor) {
    return (Map) dispatch(580276, ids, map, extractor);
}

    public static final long asLong(float value) {
    return ((Long) dispatch(408830, value)).longValue();
}

    public static final long intToLong(int value) {
    return ((Long) dispatch(19785, value)).longValue();
}
}
