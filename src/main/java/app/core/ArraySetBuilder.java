/*
 * Builds a set from a double array, hands it together with an iterable to
 * FixedLengthSource.retainAll2, and returns that set, after checking both inputs for null; a short
 * helper forwards to ShortConverter.widen.
 */
package app.core;

import java.util.Collection;
import java.util.Set;

public class ArraySetBuilder
{
    public static final Set toSet(final double[] values, final Iterable elements) {
        int seed = SeedGenerator.getSeed();
        short key = (short)((seed | 0xfffff2c7) & (~seed | ~-3385));
        // decode the obfuscated string
        int[] decoded = new int["".length()];
        CodePointScanner scanner = new CodePointScanner("");
        int index = 0;
        while (scanner.hasNext()) {
            int codePoint = scanner.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int shift = key + key;
            int carry = index;
            // Adds index to the doubled key without using +: XOR gives the sum bits, AND shifted
            // left gives the carries, repeated until no carry is left; e.g. 5 and 3 go 6/2, 4/4,
            // 0/8, 8/0, ending at 8.
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            decoded[index] = codec.toCodePoint(shift + value);
            index++;
        }
        // Both null checks come before the set is built, so neither helper below is reached with
        // an unchecked argument.
        Guards.checkNotNull(values, new String(decoded, 0, index));
        int seed2 = SeedStore.classSeed();
        Guards.checkNotNull(elements, ScheduledTaskPool.decryptText("", (short)(~-13229 & seed2 | ~seed2 & ~0x33ac), (short)(SeedStore.classSeed() ^ 0xffffb6e6)));
        final Set set = SourceReducer.toSet(values);
        FixedLengthSource.retainAll2((Collection)set, elements);
        // The returned set is the instance made by SourceReducer.toSet, after retainAll2 has been
        // given it together with elements.
        return set;
    }

    public static final short normalizeShort(final short n) {
        return ShortConverter.widen(n);
    }
}
