/*
 * Pairs an int array with an object array position by position and feeds each pair to a Combiner,
 * collecting the results in order. mapAll passes a fixed code to the seed-keyed static table. The
 * pairing body runs only for case 2, and any other remainder yields null. Instances just hold an
 * index and a Boundary.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class IndexedMapper {
    public final Boundary boundary;
    public final int index;

    public IndexedMapper(int i, Boundary boundary) {
        this.index = i;
        this.boundary = boundary;
    }

    // Static call table; the slot taken depends on the runtime seed.
    public static Object invokeStatic(int i, Object... os) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                {
                    int[] keys = (int[]) os[0];
                    Object[] values = (Object[]) os[1];
                    Combiner combiner = (Combiner) os[2];
                    // All three arguments are checked for null before any element is read.
                    MessageTask.checkNotNull(keys,                 StringDecoderB.decryptChars("", (short) (RandomSeeds.nextInt3() ^ 0x295e)));
                    // Decodes the check message for the values array.
                    short base = (short) (KeySeed.get() ^ 0x7c05);
                    short step = (short) (KeySeed.get() ^ 0xc84);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        int value = mapper.toValue(codePoint);
                        codes[n] = mapper.fromValue(((n * step) ^ base) + value);
                        n++;
                    }
                    MessageTask.checkNotNull(values, new String(codes, 0, n));
                    MessageTask.checkNotNull(combiner,                 CodecUtils2.decodeString("", (short) (RandomSeeds.nextInt3() ^ 0x1bf), (short) (RandomSeeds.nextInt3() ^ 0xc50)));
                    // Extra elements of the longer array are ignored: 3 keys with 5 values give 3
                    // results, and the list is presized to that count.
                    int minSize = Math.min(keys.length, values.length);
                    List result = new ArrayList(minSize);
                    int i1 = 0;
                    while (i1 < minSize) {
                        int key = keys[i1];
                        Object value = values[i1];
                        // Each key is normalized and wrapped by Counter before the combiner sees
                        // it, and the value is passed unchanged.
                        result.add(combiner.combine(Counter.wrapInt(Counter.normalize(key)), value));
                        // (a & 1) + (a | 1) equals a + 1, because a&b plus a|b is always a+b; from
                        // 2 it gives 0 + 3 = 3, and from 3 it gives 1 + 3 = 4.
                        i1 = (i1 & 1) + (i1 | 1);
                    }
                    return result;
                }
            default:
                return null;
        }
    }

    public static final List mapAll(int[] keys, Object[] values, Combiner combiner) {
        return (List) invokeStatic(92318, keys, values, combiner);
    }
}
