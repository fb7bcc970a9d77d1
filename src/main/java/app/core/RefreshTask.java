/*
 * Delays a refresh of one target through its owner's handler until call() runs, so it can be given
 * to anything that accepts a Callable. call and dispatch both reach dispatchCall. The static side
 * converts a short through LongBoxer.decode, and it groups an array into lists inside a map
 * supplied by the caller, keyed by the extractor's result. decodeString returns its input
 * unchanged.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public class RefreshTask implements Callable {

    public final RefreshOwner owner;

    public final Object target;

    /**
     * Passed to the handler together with the target on every call. The constructor stores the
     * array reference itself.
     */
    public final FieldDescriptor[] fields;

    public RefreshTask(RefreshOwner owner, Object target, FieldDescriptor[] fields) {
        this.owner = owner;
        this.target = target;
        this.fields = fields;
    }

    private Object dispatchCall(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 517:
                // Reads owner.handler when call runs, not at construction, and returns the
                // handler's result as the Callable's value.
                return this.owner.handler.refresh(this.target, this.fields);
            default:
                return null;
        }
    }

    @Override
    public Object call() throws Exception {
        // An empty argument array is passed because this case reads only the instance fields.
        return dispatchCall(356593, new Object[0]);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchCall(i, args);
    }

    // Converts a short to a long value, or groups array items into lists by extracted key.
    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                // The short is widened and passed to LongBoxer.decode, and toLongValue then
                // unboxes the returned Long.
                return LongBoxer.decode(((Short) objArr[0]).shortValue());
            case 3:
                Object[] objArr2 = (Object[]) objArr[0];
                Map map = (Map) objArr[1];
                KeyExtractor keyExtractor = (KeyExtractor) objArr[2];
                // All three arguments are null-checked in order (array, map, extractor) before any
                // grouping starts.
                MessageTask.checkNotNull(objArr2, BooleanSingleWrapper.decryptString("", (short) (SeedState.getSeedIndex() ^ 0x36e0)));
                short mapKey = (short) (RandomSeeds.nextInt3() ^ 0x6f30);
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
                short extractorKey = (short) (RandomSeeds.nextInt3() ^ 0x17f4);
                int[] extractorName = new int["".length()];
                CodePointReader extractorNameReader = new CodePointReader("");
                int extractorNameLength = 0;
                while (extractorNameReader.hasNext()) {
                    int codePoint = extractorNameReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.decode(codePoint);
                    short[] table = KeyTable.values;
                    short tableValue = table[extractorNameLength % table.length];
                    extractorName[extractorNameLength] = codec.encode(value + ((extractorKey + extractorKey + extractorNameLength) ^ tableValue));
                    extractorNameLength++;
                }
                MessageTask.checkNotNull(keyExtractor, new String(extractorName, 0, extractorNameLength));
                // Items keep their array order within each list. For items x, y, z with keys a, b,
                // a, the map ends with a mapped to [x, z] and b mapped to [y]. A list already in
                // the map is appended to, not replaced, and a key whose map value is null gets a
                // new list.
                for (Object obj : objArr2) {
                    Object extractKey = keyExtractor.extractKey(obj);
                    List list = (List) map.get(extractKey);
                    if (list == null) {
                        list = new ArrayList();
                        map.put(extractKey, list);
                    }
                    list.add(obj);
                }
                // Returns the same map that was passed in, now filled.
                return map;
            default:
                return null;
        }
    }

    public static final long toLongValue(short s) {
        return ((Long) dispatchStatic(178040, Short.valueOf(s))).longValue();
    }

    public static final Map groupBy(Object[] source, Map destinationMap, KeyExtractor keyExtractor) {
        return (Map) dispatchStatic(65943, source, destinationMap, keyExtractor);
    }

    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
