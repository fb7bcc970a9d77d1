/*
 * Null-checks two arrays and zips them into ValuePair entries, pairing each long with the object
 * at the same index up to the shorter length. A second helper combines a byte with a long bitwise.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public class ZipUtils {

    public static final List zipToList(long[] a1, Object[] a2) {
        // decode the null-check message for the first argument
        short first = (short) (KeySource.nextInt() ^ 0x61ce);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int current = reader.next();
            CharCodec codec = CharCodec.forChar(current);
            int decoded = codec.decode(current);
            codePoints[index] = codec.encode(decoded - (first + first + first + index));
            index++;
        }
        MessageTask.checkNotNull(a1, new String(codePoints, 0, index));
        int i = 0;
        // decode the null-check message for the second argument
        short second = (short) (Sequence.nextInt() ^ 0xfffffa06);
        int[] codePoints2 = new int["".length()];
        CodePointReader reader2 = new CodePointReader("");
        int index2 = 0;
        while (reader2.hasNext()) {
            int current = reader2.next();
            CharCodec codec = CharCodec.forChar(current);
            int decoded = codec.decode(current);
            short key = KeyTable.keys[index2 % KeyTable.keys.length];
            codePoints2[index2] = codec.encode(decoded - (key ^ (second + index2)));
            index2++;
        }
        MessageTask.checkNotNull(a2, new String(codePoints2, 0, index2));
        int length = a1.length;
        int length2 = a2.length;
        // The shorter length wins: arrays of 4 and 2 elements give 2 pairs.
        int iMin = Math.min(length, length2);
        ArrayList arrayList = new ArrayList(iMin);
        while (i < iMin) {
            arrayList.add(new ValuePair(Long.valueOf(a1[i]), a2[i]));
            // This adds one in both cases. For even i, (i & 1) is 0 and (i | 1) is i + 1, and for
            // odd i the sum is 1 + i, so 2 becomes 3 and 3 becomes 4.
            i = (i & 1) + (i | 1);
        }
        return arrayList;
    }
    public static final long add(byte a, long other)
    {
        // The byte is sign-extended, so (byte)-1 becomes a long with all bits set.
        long value = a;
        // Since x + y equals (x | y) + (x & y), this yields value & other. For a = 6 and other =
        // 3, it gives 6 + 3 - 7 = 2.
        return value + other - (value | other);
    }

}
