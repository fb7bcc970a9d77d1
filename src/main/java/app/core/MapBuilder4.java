/*
 * Fills a caller-supplied map with each key from an array, mapped to the value a KeyExtractor
 * derives from that key. buildMap passes its three arguments to dispatchStatic under a fixed key.
 * The case checks all three for null, then writes into and returns the same map instance.
 */
package app.core;

import java.util.Map;

public final class MapBuilder4 {
    // Calls are routed by a key taken modulo a value derived from a runtime seed.
    public static Object dispatchStatic(int magic, Object... args) {
        int i = RandomSeeds.nextInt3();
        switch (magic % (0x7C9F1820 ^ i)) {
            case 2:
                Object[] keys = (Object[]) args[0];
                Map map = (Map) args[1];
                KeyExtractor keyExtractor = (KeyExtractor) args[2];
                int j = SeedStore.classSeed();
                int k = SeedStore.classSeed();
                // keys, map and keyExtractor are null-checked in that order before any entry is
                // written, so a null argument leaves the map untouched.
                MessageTask.checkNotNull(keys, ObservableWrapper6.decodeString("", (short) ((j | 0xFFFFF106) & (~j | ~-3834)), (short) ((k | 0xFFFFC23F) & (~k | ~-15809))));
                int m = SeedSequence.nextInt();
                short s = (short) (~-12695 & m | ~m & ~0x3196);
                int n = 0;
                int[] c = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                while (reader.hasNext()) {
                    int c1 = reader.nextChar();
                    CodecBase codecBase = CodecBase.forCode(c1);
                    c[n] = codecBase.decodeStep((s & s) + (s | s) + n + codecBase.encodeStep(c1));
                    n++;
                }

                MessageTask.checkNotNull(map, new String(c, 0, n));
                int n5 = SeedStore.classSeed();
                int n6 = SeedStore.classSeed();

                MessageTask.checkNotNull(keyExtractor, ScheduledTaskPool.decodeText("", (short) (~-27318 & n5 | ~n5 & ~0x6AB5), (short) (~-21423 & n6 | ~n6 & ~0x53AE)));

                int length = keys.length;

                // The increment (i2 & 1) + (i2 | 1) equals i2 + 1; from 2 it gives 0 + 3 = 3.
                for (int i2 = 0; i2 < length; i2 = (i2 & 1) + (i2 | 1)) {
                    Object key = keys[i2];

                    // A key repeated in the array is overwritten by the later put, and an empty
                    // array returns the map unchanged.
                    map.put(key, keyExtractor.extractKey(key));
                }

                return map;
        }
        return null;
    }

    public static final Map buildMap(final Object[] array, final Map map, final KeyExtractor keyExtractor) {
        return (Map) dispatchStatic(197822, array, map, keyExtractor);
    }
}
