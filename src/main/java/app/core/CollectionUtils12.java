/*
 * Two static helpers first null-check their argument with a message built at run time, then do
 * their work: one freezes a list, the other reports whether a boolean array is non-empty.
 */
package app.core;

import java.util.List;

/* ===============   Utility methods for lists and boolean arrays   ================ */
public class CollectionUtils12 {

    public static long classTag = -754898800686245608L;

    /**
     * The list must actually be a BoundedList because it is cast before freeze() is called; the
     * frozen result is returned, not the argument.
     */
    public static final List asImmutable(List list) {
        // Decode the null-check message.
        short key = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffd85b);
        short step = (short) (MersenneTwisterRandom.randomInt() ^ 0xffff90d3);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasMore()) {
            int codePoint = iterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each code point is moved by position times step, XOR key; both values are derived
            // from MersenneTwisterRandom.randomInt.
            codes[index] = codec.fromValue(codec.toValue(codePoint) - (index * step ^ key));
            index++;
        }
        MessageTask.checkNotNull(list, new String(codes, 0, index));
        return ((BoundedList)list).freeze();
    }

    public static final boolean hasElements(boolean[] values) {
        // Decode the null-check message.
        short key = (short) (SeedState.getSeedIndex() ^ 0x11a2);
        short step = (short) (SeedState.getSeedIndex() ^ 0x1d1e);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasMore()) {
            int codePoint = iterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codes[index] = codec.fromValue(codec.toValue(codePoint) - (key + index) + step);
            index++;
        }
        MessageTask.checkNotNull(values, new String(codes, 0, index));
        // Only the length matters: an empty array gives false, while {false} gives true even
        // though it holds no true value.
        return !(values.length == 0);
    }
}
