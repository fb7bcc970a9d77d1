/*
 * Builds insertion-ordered collections. One selector case gives an empty LinkedHashSet, and the
 * other fills a LinkedHashMap with one entry per element of an iterable, taking its key and value
 * from two KeyExtractor functions. Both public methods route through dispatchBuild, and any
 * remainder without a case gives null.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class CollectionUtils10 {
    /**
     * Creates a new mutable LinkedHashSet.
     */
    public static final Set newLinkedSet() {
        return (Set) dispatchBuild(243981);
    }

    /**
     * All three arguments are null-checked through MessageTask.checkNotNull before iteration
     * starts.
     */
    public static final Map toLinkedMap(Iterable iterable, KeyExtractor keyMapper, KeyExtractor valueMapper) {
        return (Map) dispatchBuild(428612, iterable, keyMapper, valueMapper);
    }

    public static Object dispatchBuild(int what, Object... args) {
        switch(what % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                Iterable iterable = (Iterable) args[0];
                KeyExtractor keyMapper = (KeyExtractor) args[1];
                KeyExtractor valueMapper = (KeyExtractor) args[2];
                // Parameter names for the null checks are decoded at runtime
                short iterableKey = (short) (RandomSeeds.nextInt3() ^ 23811);
                int[] iterableName = new int["".length()];
                StringCharReader iterableReader = new StringCharReader("");
                int iterableLength = 0;
                while (iterableReader.hasNext()) {
                    int code = iterableReader.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    int value = codec.encodeStep(code);
                    short[] table = JsonMapAccessor.decodeTable;
                    short mask = table[iterableLength % table.length];
                    iterableName[iterableLength] = codec.decodeStep(value - ((iterableKey + iterableLength) ^ mask));
                    iterableLength++;
                }
                MessageTask.checkNotNull(iterable, new String(iterableName, 0, iterableLength));
                short keyMapperKey = (short) (IntSource.nextInt() ^ 0xffff8681);
                int[] keyMapperName = new int["".length()];
                StringCharReader keyMapperReader = new StringCharReader("");
                int keyMapperLength = 0;
                while (keyMapperReader.hasNext()) {
                    int code = keyMapperReader.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    int value = codec.encodeStep(code);
                    keyMapperName[keyMapperLength] = codec.decodeStep(keyMapperKey + keyMapperKey + keyMapperKey + keyMapperLength + value);
                    keyMapperLength++;
                }
                MessageTask.checkNotNull(keyMapper, new String(keyMapperName, 0, keyMapperLength));
                MessageTask.checkNotNull(valueMapper, ToggleState.decodeString("", (short) (Sequence.nextInt() ^ -48)));
                // The capacity comes from the iterable's size, or 10 when sizeOrDefault gives its
                // default, and is raised to at least 16. For example, if capacityFor returns 4,
                // then 16 is used.
                int capacity = ForwardingSingleObserver.capacityFor(Transformer10.sizeOrDefault(iterable, 10));
                capacity = capacity < 16 ? 16 : capacity;
                Map result = (Map) (new LinkedHashMap(capacity));
                // When two elements share a key, the later value replaces the earlier one, but the
                // key keeps the position of its first insertion. For example, with keys taken from
                // the first letter, "a1" then "a2" leave one entry under "a" holding the value
                // from "a2".
                for (Object element : iterable) {
                    result.put(keyMapper.extractKey(element), valueMapper.extractKey(element));
                }
                return result;
            case 3:
                return (Set) (new LinkedHashSet());
            default:
                // Returns null to the caller, and the public casts pass that null through
                // unchanged.
                return null;
        }
    }
}
