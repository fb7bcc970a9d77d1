/*
 * Builds a set of constant name strings once, during class initialization, and exposes them as
 * public static finals for other classes to read. Each value comes either from a cipher helper or
 * from an inline code-point loop. The key for each value is a short built by mixing seed-provider
 * results with fixed masks. Java class initialization sets every field before any other code can
 * read it.
 */
package app.core;

final public class LookupNames {

    public static final String prefix;
    public static final String separator;

    public static final String fieldNameA;
    public static final String methodName;

    public static final String className;
    public static final String simpleName;

    public static final String classNameB;

    static {
        int providerSeed = KeyProvider.value();
        int prefixMask = (0x51683dda | 0xd208adf1) & (~1365786074 | ~-771183119);
        int prefixKeyMask = ~-2055148794 & 0x7a7f7398 | ~2055173016 & 0x8580eb06;
        // (a | m) & (~a | ~m) equals a ^ m, so the key is the offset seed xor'd with the provider
        // seed and the mask, then cut to 16 bits by the cast.
        short prefixKey = (short) (OffsetSeed.value() ^ (providerSeed | prefixMask) & (~providerSeed | ~prefixMask));
        int offsetSeed = OffsetSeed.value();
        prefix = VaultCipher.decode("", prefixKey, (short) ((offsetSeed | prefixKeyMask) & (~offsetSeed | ~prefixKeyMask)));
        int separatorSeed = KeyProvider.value();
        // separatorMask is the provider seed xor'd with a constant; the two short keys passed
        // below xor further, separately read KeyProvider seeds into it.
        int separatorMask = (separatorSeed | 0x7c9f6dd4) & (~separatorSeed | ~2090823124);
        int separatorKeyMask = (0x604dbb75 | 0x55af142) & (~1615706997 | ~89846082) ^ 0x65173ef2;
        int firstSeed = KeyProvider.value();
        int secondSeed = KeyProvider.value();
        separator = MessageCipher.decode("", (short) ((firstSeed | separatorMask) & (~firstSeed | ~separatorMask)),
                (short) (~separatorKeyMask & secondSeed | ~secondSeed & separatorKeyMask));
        int fieldMask = 0x23954587 ^ 0x389f8f8b;
        short fieldKey = (short) (XorSeed.value() ^ (~453681767 & fieldMask | ~fieldMask & 0x1b0aa267));
        // The array is sized to the literal's char count, and only the first fieldIndex entries go
        // into the resulting string.
        int[] fieldCodes = new int["".length()];
        CodePointReader fieldReader = new CodePointReader("");
        int fieldIndex = 0;
        while (fieldReader.hasMore()) {
            int codePoint = fieldReader.nextCodePoint();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            // Each offset is shifted by the key xor'd with its position; e.g. key 0x10 at index 3
            // adds 0x13 before mapping back to a code point.
            fieldCodes[fieldIndex] = codec.fromOffset((fieldKey ^ fieldIndex) + codec.toOffset(codePoint));
            // (i & 1) + (i | 1) equals i + 1: for i = 2 it gives 0 + 3 = 3, and for i = 3 it gives
            // 1 + 3 = 4.
            fieldIndex = (fieldIndex & 1) + (fieldIndex | 1);
        }
        fieldNameA = new String(fieldCodes, 0, fieldIndex);
        int maskSeed = MaskSource.value();
        int methodMask = (maskSeed | 0x97d5b997) & (~maskSeed | ~-1747601001);
        int methodSeed = KeyProvider.value();
        short methodKey = (short) ((methodSeed | methodMask) & (~methodSeed | ~methodMask));
        int[] methodCodes = new int["".length()];
        CodePointReader methodReader = new CodePointReader("");
        int methodIndex = 0;
        while (methodReader.hasMore()) {
            int codePoint = methodReader.nextCodePoint();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            int offset = codec.toOffset(codePoint);
            int sum = methodKey;
            int carry = methodKey;
            // This loop adds carry to sum using xor for the bits and a shifted and for the
            // carries, so sum ends at twice the key; e.g. 5 + 3 steps through 6/2, 4/4, 0/8 and
            // ends at 8.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int extra = methodKey;
            // A second carry add brings sum to three times the key.
            while (extra != 0) {
                int partial = sum ^ extra;
                extra = (sum & extra) << 1;
                sum = partial;
            }
            // Each code moves back by three keys plus its position; e.g. key 2 at index 1
            // subtracts 7 from the offset.
            methodCodes[methodIndex] = codec.fromOffset(offset - (sum + methodIndex));
            int step = 1;
            // Adds one to methodIndex, which therefore both points at the next slot and ends as
            // the count passed to the String constructor.
            while (step != 0) {
                int partial = methodIndex ^ step;
                step = (methodIndex & step) << 1;
                methodIndex = partial;
            }
        }
        methodName = new String(methodCodes, 0, methodIndex);
        int classSeed = KeyProvider.value();
        int classMaskBase = 0x27287470 ^ 0x5bb73695;
        int classMask = (classSeed | classMaskBase) & (~classSeed | ~classMaskBase);
        int classKeySeed = XorSeed.value();
        // ~m & s | ~s & m equals s ^ m, so the key is the xor seed mixed with the provider-derived
        // mask.
        className = LineCipher.decode("", (short) (~classMask & classKeySeed | ~classKeySeed & classMask));
        int simpleBase = (0x67f88251 | 0x5e9f0178) & (~1744339537 | ~1587478904);
        int simpleMask = ~-963108252 & simpleBase | ~simpleBase & 0xc6982264;
        int simpleSeed = KeySource.value();
        simpleName = LabelCipher.decode("", (short) ((simpleSeed | simpleMask) & (~simpleSeed | ~simpleMask)));
        int lastSeed = OffsetSeed.value();
        // The key mixes a KeySource read with the offset seed xor'd with a constant.
        classNameB = SymbolCipher.decode("", (short) (KeySource.value() ^ (~-23692965 & lastSeed | ~lastSeed & 0xfe96795b)));
    }
}
