/*
 * Finds the largest key in a sequence by mapping each element through a KeyExtractor and ranking
 * the keys with a Comparator. Before any iteration, all three arguments go to null checks whose
 * messages are built at run time.
 */
package app.core;

import java.util.Comparator;
import java.util.Iterator;

public class MaxUtils {
    // Returns the largest mapped value, or null when the sequence is empty.
    public static final Object findMax(ItemSequence sequence, Comparator comparator, KeyExtractor keyExtractor) {
        // Each null-check message is assembled character by character from a CharCursor, mixing
        // CodecBase steps with a key from SeedGenerator, RandomSeeds or MersenneTwisterRandom; all
        // three checks run before the sequence is touched.
        int seed = SeedGenerator.getSeed();
        short key = (short) ((seed | 0x65cb) & (~seed | ~26059));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodecBase codec = CodecBase.forCode(ch);
            codes[i] = codec.decodeStep((key + key) + i + codec.encodeStep(ch));
            i++;
        }
        Checks.checkNotNull(sequence, new String(codes, 0, i));
        short base = (short) (RandomSeeds.nextInt3() ^ 0x22fd);
        int seed2 = RandomSeeds.nextInt3();
        short step = (short) ((seed2 | 0x685a) & (~seed2 | ~26714));
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int i2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CodecBase codec = CodecBase.forCode(ch);
            codes2[i2] = codec.decodeStep(((i2 * step) ^ base) + codec.encodeStep(ch));
            i2++;
        }
        Checks.checkNotNull(comparator, new String(codes2, 0, i2));
        int seed3 = MersenneTwisterRandom.randomInt();
        int seed4 = MersenneTwisterRandom.randomInt();
        Checks.checkNotNull(keyExtractor,
                StringUtils.decode("", (short) (~-31146 & seed3 | ~seed3 & ~0x79a9),
                (short) (~-5459 & seed4 | ~seed4 & ~0x1552)));
        Iterator it = sequence.iterator();
        if (!it.hasNext()) {
            return null;
        }
        // The first element's key seeds the maximum, so a one-element sequence returns that key
        // without ever calling the comparator.
        Object max = keyExtractor.extractKey(it.next());
        while (it.hasNext()) {
            Object candidate = keyExtractor.extractKey(it.next());
            // Only a strictly greater candidate replaces max, so among equal keys the earliest is
            // kept: keys 3, 7, 7 return the first 7.
            if (comparator.compare(max, candidate) < 0) {
                max = candidate;
            }
        }
        return max;
    }
}
