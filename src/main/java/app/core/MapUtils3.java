/*
 * Checks whether a map is empty through a code-based dispatcher. isEmptyMap passes a fixed code
 * and the map to dispatch, which picks a branch from the code's remainder modulo a value derived
 * from RandomSeeds.nextInt3() and returns null for any unmatched remainder. The map branch builds
 * a message, null-checks the map through MessageTask and boxes the result of map.isEmpty().
 */
package app.core;

import java.util.Map;

public final class MapUtils3 {
    // Routes an operation code to its implementation.
    public static Object dispatch(int i, Object... objects) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                Map map = (Map) objects[0];
                short base = (short) (SeedStore.classSeed() ^ 0xffffd85d);
                // Decodes the message text for the null check.
                int[] codes = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int next = reader.nextChar();
                    CodecBase codecBase = CodecBase.forCode(next);
                    int encodeStep = codecBase.encodeStep(next);
                    int shifted = base + base + index;
                    // Uses the identity (x & y) + (x | y) = x + y, so the argument is base + base
                    // + index + encodeStep; the next line uses it again to add 1, so index 2 gives
                    // 0 + 3 = 3.
                    codes[index] = codecBase.decodeStep((shifted & encodeStep) + (shifted | encodeStep));
                    index = (index & 1) + (index | 1);
                }
                MessageTask.checkNotNull(map, new String(codes, 0, index));
                return Boolean.valueOf(map.isEmpty());
            default:
                return null;
        }
    }

    public static final boolean isEmptyMap(Map map) {
        return ((Boolean) dispatch(217604, map)).booleanValue();
    }
}
