/*
 * Two static helpers. setLabel writes SignNotifier.name as a decrypted prefix followed by the
 * decimal text of StringSplitter.hashValue. toStringBooleans renders a boolean array with
 * Arrays.toString, builds a message char by char, and passes the result through
 * NodeMap.requireNonNull with that message before returning it.
 */
package app.core;

import java.util.Arrays;

public final class DebugStrings {

    public static void setLabel(String str) {
        int seed = Sequence.nextInt();
        // 883193957 is 0x34a47865 and -1552827683 is 0xa371badd, so the mask is their XOR.
        int mask = (0x34a47865 | 0xa371badd) & (~883193957 | ~-1552827683);
        // The key is SeedState.getSeedIndex() XORed with mask ^ seed and cut to a short.
        SignNotifier.name = BooleanSingleWrapper.decryptString("", (short) (SeedState.getSeedIndex() ^ (~mask & seed | ~seed & mask)))
                + new Integer(StringSplitter.hashValue).toString();
    }

    public static final String toStringBooleans(boolean[] zArr) {
        return (String) dispatchStatic(46161, new Object[]{zArr});
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                {
                    String arrays = Arrays.toString((boolean[]) objArr[0]);
                    short seedIndex = (short) (SeedState.getSeedIndex() ^ 31673);
                    // decodes the message for the null check
                    int[] iArr = new int["".length()];
                    StringCharReader stringCharReader = new StringCharReader("");
                    int i2 = 0;
                    while (stringCharReader.hasNext()) {
                        int nextChar = stringCharReader.nextChar();
                        CodecBase codec = CodecBase.forCode(nextChar);
                        int code = codec.encodeStep(nextChar);
                        // The shift is three times seedIndex plus the position, so it grows by one
                        // with each char.
                        int shift = seedIndex + seedIndex + seedIndex + i2;
                        // (shift & code) + (shift | code) equals shift + code; for example, shift
                        // 6 and code 3 give 2 + 7 = 9.
                        iArr[i2] = codec.decodeStep((shift & code) + (shift | code));
                        i2++;
                    }
                    NodeMap.requireNonNull(arrays, new String(iArr, 0, i2));
                    return arrays;
                }
            default:
                return null;
        }
    }
}
