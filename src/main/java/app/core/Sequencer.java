/*
 * Holds a shared AtomicInteger counter and two static helpers. One turns a byte array into its
 * Arrays.toString text after a null check. The other updates ShortArrayOps.index from the cosine
 * of Defaults4.defaultScale when a guard holds. The first helper is reached through
 * dispatchStatic6 by code number.
 */
package app.core;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

public class Sequencer extends CounterState {

    public final AtomicInteger counter = new AtomicInteger();

    public static final String decode(byte[] bytes) {
        return (String) dispatchStatic6(652817,
                new Object[]{bytes});
    }

    // Selects the branch by the remainder of the code.
    public static Object dispatchStatic6(int code, Object... args) {
        int key = KeyProvider2.nextInt3();
        int token = code % (0x7c9f1820 ^ key);
        switch (token) {
            case 11: {
                byte[] bytes = (byte[]) args[0];
                // Arrays.toString gives bracketed, comma-separated values; for example, {1, -2}
                // becomes "[1, -2]".
                String str = Arrays.toString(bytes);
                int seed = OffsetSource.classSeed();
                short s = (short) ((seed | 0xffffd905) & (~seed | ~-9979));
                int[] decoded = new int["".length()];
                KeyTable table = new KeyTable("");
                int count = 0;
                while (table.hasNext()) {
                    int codePoint = table.nextChar();
                    CharCodec charCodec = CharCodec.forCode(codePoint);
                    int step = charCodec.encodeStep(codePoint);
                    int offset = s;
                    int carry = count;
                    // This loop adds count to offset using XOR and shifted carries. For offset 5
                    // and count 3 it yields 6 with carry 2, then 4 with carry 4, then 0 with carry
                    // 8, then 8 with carry 0.
                    while (carry != 0) {
                        int temp = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = temp;
                    }
                    decoded[count] = charCodec.decodeStep(step - offset);
                    count = (count & 1) + (count | 1);
                }
                Assertions.requireNonNull(str, new String(decoded, 0, count));
                return str;
            }
        }
        return null;
    }

    public static void updateCosine(float f) {
        float angle = Defaults4.defaultScale;
        // Both conditions must hold. The min of a value with itself is that value, so the second
        // test requires defaultScale to be zero.
        if (Math.cos(angle) < Double.longBitsToDouble(KeyProvider.nextLong() ^ 0xc7dbf5f1c9f68e21L)
                && Math.min(Defaults4.defaultScale, Defaults4.defaultScale) == 0.0F) {
            long seed;
            long mask;
            ShortArrayOps.index = new Float(Math.cos(angle) * Double.longBitsToDouble(((seed = SeedSource.nextSeed())
                    | (mask = (0x54927bd0e1e62ab2L | 0x9e4d974bebc45b70L)
                    & (~6094069382859074226L | ~-7039804290176361616L))) & (~seed | ~mask))).intValue();
            // normalizeAngle receives the original angle, and only after the index has been
            // updated.
            HostResolver.normalizeAngle(angle);
        }
    }
}
