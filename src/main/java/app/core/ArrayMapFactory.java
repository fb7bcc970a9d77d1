/*
 * Maps operation codes onto caption styling and map building for CaptionStyleBinder. Instance
 * dispatch handles only key 2, turning a null end offset into 0 before the superclass styling
 * call, and passes other keys up; static helpers build sized HashMaps from Pair3 pairs and test
 * bytes against a seed-dependent value.
 */
package app.core;

import java.util.HashMap;

public class ArrayMapFactory extends CaptionStyleBinder {

    public ArrayMapFactory() {}

    public ArrayMapFactory(ConstructorMarker marker) {
        // The marker is ignored; this only delegates to the no-arg constructor.
        this();
    }

    // Operation codes are reduced by the dispatch key; codes this class does not handle go to the superclass.
    public Object dispatch(int code, Object... args) {
        int key = code % (0x7c9f1820 ^ DispatchKey.value());
        if (key != 2) return super.dispatch(key, args);

        final Writer2 captionWriter = (Writer2) args[0];
        final Integer start = (Integer) args[1];
        final Integer end = (Integer) args[2];
        // args holds a Writer2 and two Integers; a null end becomes 0 while start passes as given.
        super.applyTextStyle(captionWriter, start, end == null ? 0 : end);
        return null;
    }

    @Override
    public void applyTextStyle(Writer2 captionWriter, Integer start, Integer end) {
        super.applyTextStyle(captionWriter, start, end == null ? 0 : end);
    }

    // True for a byte above the lower bound that differs from the seed-derived value.
    public static boolean isValidByte(byte b) {
        if (b > ((~1820602934 & 0x6ea9048b | ~1856570507 & 0x6c843236) ^ 0x22d36a2)) {
            int seed = ByteSeed.value();
            int mask = (0x4322206b | 0x8ad4ae35) & (~1126309995 | ~-1965773259);
            // The right-hand side equals seed XOR mask, so a byte equal to that value is rejected.
            if (b != ((seed | mask) & (~seed | ~mask))) {
                return true;
            }
        }
        return false;
    }

    public static final HashMap mapOf(Pair3... pairs) {
        HashMap map = new HashMap(MapSizing.capacityFor(pairs.length));
        MapFilling.fillMap(map, pairs);
        return map;
    }

    public static Object invokeStatic(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ DispatchKey.value())) {

            case 12: {
                Pair3[] pairs = (Pair3[]) args[0];
                HashMap map = new HashMap(MapSizing.capacityFor(pairs.length));
                MapFilling.fillMap(map, pairs);
                return map;
            }
        }
        return null;
    }

}
