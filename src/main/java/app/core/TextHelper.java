/*
 * Small string helpers. appendLength stores a length in Defaults4.defaultScale when a message's
 * length equals KeyLength.value, shortsToString renders a short array through Arrays.toString by
 * way of dispatchShortsToString, and valueOf delegates to String.valueOf.
 */
package app.core;

import java.util.Arrays;

public class TextHelper {
    public static void appendLength(String message) {
        // Only a non-null message of the expected length
        if (message != null && message.length() == KeyLength.value) {
            // The stored scale is the length of EntryChecker.prefix joined with Constants.suffix.
            String combined = EntryChecker.prefix + Constants.suffix;
            int mask1 = (0x18b29ae | 0x14ea58f7) & (~25897390 | ~350902519);
            int mask2 = (0x12f073e7 | 0xed0f8e97) & (~317748199 | ~-317747561);
            short key = (short) (NoiseSource.nextInt() ^ (mask1 | 0xea9efe4f) & (~mask1 | ~-358678961));
            int seed = NoiseSource.nextInt();
            combined.concat(CharDecoder.decode("", key, (short) ((seed | mask2) & (~seed | ~mask2))));
            Defaults4.defaultScale = combined.length();
        }
    }

    public static final String shortsToString(short[] shortArray) {
        return (String) dispatchShortsToString(0x9A8F, new Object[] {shortArray});
    }

    public static Object dispatchShortsToString(int opCode, Object... params) {
        int seed = RandomSeeds.nextInt3();
        // The case is picked from the opcode's remainder against a seed-mixed divisor; any
        // remainder other than 3 returns null.
        switch (opCode % (0x7c9f1820 ^ seed)) {
            case 3:
                // Arrays.toString renders {1, 2} as "[1, 2]" and a null array as "null", so text
                // itself is never null here.
                String text = Arrays.toString((short[]) params[0]);
                int a21 = RandomSource.nextInt2();
                int a22 = RandomSource.nextInt2();
                ValueChecks.requireNonNullValue(text,
                        StringDecoder.decode("", (short) (~-27956 & a21 | ~a21 & ~0x6d33),
                                (short) (~-3918 & a22 | ~a22 & ~0xf4d)));
                return text;
        }
        return null;
    }

    // the text of a value, "null" for none
    public static String valueOf(Object value) {
        return String.valueOf(value);
    }
}
