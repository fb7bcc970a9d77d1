/*
 * Reads and writes an AccessMode on a StoredDocument through StoredDocument's static slot
 * accessors, and the KeyValueStore2 get and put calls are routed the same way. It also has two
 * static helpers: one assembles an int from bytes, and one returns a map with a set of keys taken
 * out. Every instance method passes a fixed id to dispatchPrivate, and the case chosen depends on
 * that id modulo a value computed from RandomSeeds.nextInt3().
 */
package app.core;

import java.util.Collection;
import java.util.Map;

public final class HandlerRegistry implements KeyValueStore2 {
    /**
     * Reads length bytes big-endian starting at srcOff. The bounds check covers only the upper
     * end, so a negative srcOff fails later with an array index exception instead.
     */
    public static int readInt(byte[] src, int srcOff, int length) {
        if (srcOff + length > src.length) {
            throw new IllegalArgumentException();
        }
        int i = 0;
        for (int i2 = 0; i2 < length; i2++) {
            // Each byte is masked to 0-255 before it is shifted in, so {0x01, 0xFF} becomes 0x01FF
            // = 511. With more than four bytes, the earliest bytes are shifted out, and a length
            // of 0 returns 0.
            i = (i << 8) | (src[srcOff + i2] & 255);
        }
        return i;
    }

    public static final Map fillMap(Map map, Iterable iterable) {
        return (Map) dispatchStatic(514337, map, iterable);
    }

    @Override // app.core.KeyValueStore2
    public Object get(Object id) {
        return dispatchPrivate(495487, id);
    }

    @Override // app.core.KeyValueStore2
    public void put(Object id, Object requestDiff) {
        dispatchPrivate(104845, id, requestDiff);
    }

    public void setHandler(StoredDocument resource, AccessMode handler) {
        dispatchPrivate(243980, resource, handler);
    }

    private Object dispatchPrivate(int id, Object... args) {
        AccessMode handler = null;
        // Cases 1 and 2 touch the StoredDocument slots directly. Cases 937 and 5935 call
        // getHandler or setHandler again, and those re-enter this method with their own ids.
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                handler = StoredDocument.getSlotD((StoredDocument) args[0]);
                break;
            case 2:
                StoredDocument.setSlotC((StoredDocument) args[0], (AccessMode) args[1]);
                return null;
            case 937:
                handler = getHandler((StoredDocument) args[0]);
                break;
            case 5935:
                setHandler((StoredDocument) args[0], (AccessMode) args[1]);
                return null;
        }
        // Reduced ids that match no case fall through with handler still null.
        return handler;
    }

    public static Object dispatchStatic(int id, Object... args) {
        if ((id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) != 5) {
            return null;
        }
        Map map = (Map) args[0];
        Iterable keys = (Iterable) args[1];
        int seed = RandomSeeds.nextInt3();
        // Both arguments are null-checked before any work, with messages decoded from seeded keys.
        NullChecks.checkNotNull(map, CipherUtils.decryptString("", (short) ((~1942 & seed) | (~seed & 0x796))));
        short mask = (short) (RandomSource.nextInt2() ^ 0xffffdd80);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int n = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int code = codec.toCode(codePoint);
            short[] table = ShortTables.KEYS;
            codes[n] = codec.fromCode(code - (table[n % table.length] ^ (mask + n)));
            n++;
        }
        NullChecks.checkNotNull(keys, new String(codes, 0, n));
        // Keys are removed from the key set of the MapWrapper.copyOf result, not from the map
        // passed in. The outcome is then passed through MapNormalizer.normalize.
        Map result = MapWrapper.copyOf(map);
        TouchEventHandler.removeAllOf((Collection) result.keySet(), keys);
        return MapNormalizer.normalize(result);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchPrivate(i, args);
    }

    public AccessMode getHandler(StoredDocument resource) {
        return (AccessMode) dispatchPrivate(507739, resource);
    }
}
