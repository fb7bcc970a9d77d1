/*
 * Pairs each float with the object at the same index, boxing the float, and returns the pairs as a
 * list. zip hands both arrays to dispatchZip, which null-checks each one and then stops at the end
 * of the shorter array.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/** Utility to zip two arrays into pairs. */
public class Zipper {
    public static final List zip(float[] floats, Object[] objects) {
        return (List) dispatchZip(540710, floats, objects);
    }
    /**
     * Static switch keyed by id modulo a value from DispatchKey; an id that matches no case
     * returns null, and zip passes that on as a null List.
     */
    public static Object dispatchZip(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ DispatchKey.get())) {
            case 2 /* zip(float[], Object[]) */: {
                float[] floats = (float[]) args[0];
                Object[] objects = (Object[]) args[1];
                ArgumentChecks.checkNotNull(floats, StringCipher.decode("", (short) (DispatchKey.get() ^ 0x7feb)));
                // decode the message for the next null check
                short key = (short) (ShiftMask.get() ^ ~0x174f);
                int[] decoded = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    int tripleKey = key + key + key;
                    decoded[index] = codec.fromValue(value - (tripleKey + index));
                    index++;
                }
                ArgumentChecks.checkNotNull(objects, new String(decoded, 0, index));
                // Extra elements of the longer array are ignored: 3 floats and 2 objects give 2
                // pairs.
                int n = Math.min(floats.length, objects.length);
                List<Pair3<Float, Object>> list = new ArrayList<>(n);
                for (int i = 0; i < n; i++) {
                    list.add(new Pair3(Float.valueOf(floats[i]), objects[i]));
                }
                return list;
            }
            default: return null;
        }

    }
}
