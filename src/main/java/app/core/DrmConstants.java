/*
 * Holds DRM-related constants. ENABLED and VERSION are compile-time constants that javac inlines
 * into callers. The three string fields are built once, in the static initializer. Each is decoded
 * character by character with keys mixed from SaltSource, KeySource, SeedState and Sequence.
 */
package app.core;

public final class DrmConstants {
    public static final String EMPTY = "";
    public static final String DEFAULT_VALUE;
    public static final String PROPERTY_NAME;
    public static final String SESSION_PREFIX;
    public static final boolean ENABLED = false;
    public static final int VERSION = 1;

    static {
        int salt = SaltSource.next();
        int mask = ~-324495682 & 0x123eef51 | ~306114385 & 0xeca896be;
        // (s | m) & (~s | ~m) is s XOR m.
        int mixed = (salt | mask) & (~salt | ~mask);
        int keySeed = KeySource.next();
        short offsetShort = (short) (~mixed & keySeed | ~keySeed & mixed);
        int[] decodedChars = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int position = 0;
        while (reader.hasNext()) {
            int peekChar = reader.nextChar();
            CodecBase charCodec = CodecBase.forCode(peekChar);
            // The per-character key is offsetShort + position; for example, offset 10 at position
            // 2 subtracts 12 before decodeStep.
            decodedChars[position] = charCodec.decodeStep(charCodec.encodeStep(peekChar) - ((offsetShort & position) + (offsetShort | position)));
            position++;
        }
        DEFAULT_VALUE = new String(decodedChars, 0, position);
        int propertyMask = Sequence.nextInt() ^ 0x97d5c274;
        int seed = SeedState.getSeedIndex();
        short propertyShort = (short) ((seed | propertyMask) & (~seed | ~propertyMask));
        int[] propertyChars = new int["".length()];
        StringCharReader propertyReader = new StringCharReader("");
        int propertyPosition = 0;
        while (propertyReader.hasNext()) {
            int peekChar = propertyReader.nextChar();
            CodecBase charCodec = CodecBase.forCode(peekChar);
            // Here the key doubles the offset before adding the position; for example, offset 10
            // at position 2 subtracts 22.
            propertyChars[propertyPosition] = charCodec.decodeStep(charCodec.encodeStep(peekChar) - (propertyShort + propertyShort + propertyPosition));
            propertyPosition++;
        }
        PROPERTY_NAME = new String(propertyChars, 0, propertyPosition);
        int prefixBase = (0x3f899126 | 0x595bdca1) & (~1065980198 | ~1499192481);
        int prefixMask = (prefixBase | 0x992dd33e) & (~prefixBase | ~-1725050050);
        int prefixSeed = Sequence.nextInt();
        // The last constant uses ConstantCipher with a single short key derived from
        // Sequence.nextInt() XOR prefixMask.
        SESSION_PREFIX = ConstantCipher.decode("",
                (short) ((prefixSeed | prefixMask) & (~prefixSeed | ~prefixMask)));
    }
}
