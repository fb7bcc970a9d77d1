/*
 * insertRange inserts the characters of s from start to end at offset in sb and returns the
 * builder that insert gives back. Before that, it null-checks sb and s, and afterwards the result,
 * each with a message built at run time. Each message is built by mapping code points through
 * GlyphMapper and shifting them by a key derived from a seed.
 */
package app.core;

public class TextUtils5 {

    public static final StringBuilder insertRange(StringBuilder sb, int offset, CharSequence s, int start, int end) {
        int seed = SeedGenerator.getSeed();
        // sb is checked first, so a null builder fails before s is looked at.
        MessageTask.checkNotNull(sb, SingleKeyDecoder.decode("", (short) (~18195 & seed | ~seed & 0x4713)));
        // Decodes the message used when the inserted text is missing.
        int seed2 = SeedGenerator.getSeed();
        short key = (short) ((seed2 | 0x2a20) & (~seed2 | ~10784));
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            int decoded = mapper.decode(codePoint);
            // The shift is three times the key plus the position, so each later code point moves
            // by one more.
            int shift = key + key + key + count;
            codes[count] = mapper.encode(shift + decoded);
            count++;
        }
        MessageTask.checkNotNull(s, new String(codes, 0, count));
        // StringBuilder.insert(int, CharSequence, int, int) throws IndexOutOfBoundsException for a
        // bad offset, start or end, and returns sb itself.
        StringBuilder result = sb.insert(offset, s, start, end);
        // Decodes the message used when the result is missing.
        int seed3 = SeedCounter.value();
        short key2 = (short) (~-10287 & seed3 | ~seed3 & ~0x282e);
        int[] codes2 = new int["".length()];
        CodePointReader reader2 = new CodePointReader("");
        int count2 = 0;
        while (reader2.hasNext()) {
            int codePoint = reader2.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            int decoded = mapper.decode(codePoint);
            short[] keys = KeyTable.KEYS;
            short keyEntry = keys[count2 % keys.length];
            // Twice key2 plus the position, XORed with a KeyTable entry whose index wraps with the
            // modulo.
            int shift = key2 + key2 + count2;
            codes2[count2] = mapper.encode((shift ^ keyEntry) + decoded);
            count2++;
        }
        CharExtractor3.requireNonNull(result, new String(codes2, 0, count2));
        return result;
    }
}
