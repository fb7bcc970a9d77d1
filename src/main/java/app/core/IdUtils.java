/*
 * Static helpers that return the first element of a long array or a collection after a null check.
 */
package app.core;

import java.util.Collection;

/**
 * An Id utility class.
 */
public class IdUtils {
    /**
     * Returns null for an empty array and otherwise the boxed first element.
     */
    public static final BoxedLong firstIdOrNull(long[] items) {
        short base = (short) (PrefixSeed.value() ^ 0xffffad84);
        int seed = PrefixSeed.value();
        short step = (short) ((seed | 0xffffbd4f) & (~seed | ~-17073));
        // decode the null-check message
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each code point is shifted by index * step XORed with base.
            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (index * step ^ base));
            index++;
        }
        MediaCompat.checkNotNull(items, new String(codePoints, 0, index));
        return LongArrays.isEmpty(items) ? null : BoxedLong.box(BoxedLong.create(items[0]));
    }

    public static final Object pickFirst(Collection items) {
        int first = ShiftSeed.value();
        int second = ShiftSeed.value();
        MediaCompat.checkNotNull(items, ObservableWrapper6.decodeString("", (short) ((first | 0x793d) & (~first | ~31037)), (short) (~8770 & second | ~second & 0x2242)));
        // The choice of element is left to CollectionPicks with the DefaultSelector instance.
        return CollectionPicks.pick(items, (DefaultSelector) DefaultSelector.INSTANCE);
    }
}
