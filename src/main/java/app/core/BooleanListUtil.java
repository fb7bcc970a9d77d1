/*
 * Passes a boolean array and a start count to BooleanArrays.dropFirst after a null check, and
 * rejects a negative distance with an IllegalArgumentException. The texts for the null-check
 * message and the exception are built at run time. Each stored string is read code point by code
 * point, mapped through CharMapper and shifted by a key taken from ShiftKey, MaskKey or OffsetKey,
 * with KeyTable.KEYS also used for the first text. The additions are written as carry loops and
 * masked bit expressions instead of plain operators.
 */
package app.core;

import java.util.List;

public final class BooleanListUtil{

    public static final List takeLast(boolean[] reversed, int distance){
        // Decodes the stored text; the bit loops below perform additions.
        int seed = ShiftKey.value();
        // Because 0xfffffe85 is -379 and ~-379 is 378, this equals seed XOR -379, and the cast
        // keeps its low 16 bits.
        short key = (short) ((seed | 0xfffffe85) & (~seed | ~-379));
        // The array is sized by the char count of the stored text, which is never smaller than the
        // number of code points the reader yields.
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int decoded = mapper.decode(codePoint);
            short[] keys = KeyTable.KEYS;
            // The index is taken modulo the table length, so a text longer than the table wraps
            // back to entry 0.
            short tableKey = keys[index % keys.length];
            // Both start at key, so the loop leaves sum equal to key + key; for example, key 3
            // ends with sum 6 once the carry clears.
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Java applies + before ^, so this is (tableKey ^ (sum + index)) + decoded, re-encoded
            // by the same mapper.
            codePoints[index] = mapper.encode((tableKey ^ sum + index) + decoded);
            // This adds 1 to index with a carry loop; index is also the count of filled slots used
            // to build the String.
            int increment = 1;
            while (increment != 0) {
                int next = index ^ increment;
                increment = (index & increment) << 1;
                index = next;
            }
        }
        NullChecks.checkNotNull(reversed, new String(codePoints, 0, index));
        if (distance >= 0) {
            // Length 5 with distance 2 gives 3, while distance 7 gives -2, which is clamped so
            // dropFirst never gets a negative count.
            int lastIndex = reversed.length - distance;
            return BooleanArrays.dropFirst(reversed, lastIndex < 0 ? 0 : lastIndex);
        }
        // Only a negative distance gets here; the message is prefix text, then the distance, then
        // suffix text.
        StringBuilder builder = new StringBuilder();
        int prefixSeed = MaskKey.value();
        // ~-14373 is 0x3824, so this is (0x3824 & s) | (~s & ~0x3824), the complement of s XOR
        // 0x3824.
        short prefixKey = (short) (~-14373 & prefixSeed | ~prefixSeed & ~0x3824);
        int[] prefix = new int[""
                .length()];
        CodePointReader prefixReader = new CodePointReader("");
        int prefixLength = 0;
        while (prefixReader.hasNext()) {
            int codePoint = prefixReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // (k & i) + (k | i) equals k + i, so each code point is lowered by prefixKey plus its
            // position.
            prefix[prefixLength] = mapper.encode(mapper.decode(codePoint) - ((prefixKey & prefixLength) + (prefixKey | prefixLength)));
            prefixLength++;
        }
        StringBuilder withDistance = builder.append(new String(prefix, 0, prefixLength)).append(distance);
        int suffixSeed = OffsetKey.value();
        // This has the same form as the first key: seed XOR -12518, truncated to short.
        short suffixKey = (short) ((suffixSeed | 0xffffcf1a) & (~suffixSeed | ~-12518));
        int[] suffix = new int["".length()];
        CodePointReader suffixReader = new CodePointReader("");
        int suffixLength = 0;
        while (suffixReader.hasNext()) {
            int codePoint = suffixReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int decoded = mapper.decode(codePoint);
            // The loop adds suffixLength to twice suffixKey, so position 3 with key 10 subtracts
            // 23.
            int offset = suffixKey + suffixKey;
            int carry = suffixLength;
            while (carry != 0) {
                int partial = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = partial;
            }
            suffix[suffixLength] = mapper.encode(decoded - offset);
            suffixLength++;
        }
        String message = withDistance.append(new String(suffix, 0, suffixLength)).toString();
        throw new IllegalArgumentException(message.toString());
    }

}
