package app.core;

/**
 * Character encoding strategy
 */
public abstract class CharCodec {
    public abstract int bitWidth();

    public abstract int encodeStep(int c);

    public abstract int decodeStep(int value);

    public abstract boolean isValid(int c);

    /**
     * Shared codec instances
     */
    public static final CharCodec FIRST = new ModularCodec();
    public static final CharCodec OTHER = new CharClassifier();
    public static final CharCodec SEVEN_BIT = new SevenBitCodec();

    /**
     * Codec selector
     * Returns appropriate codec based on character value
     *
     * @param codePoint character code point
     * @return codec
     */
    public static CharCodec forCode(int codePoint) {
        if (codePoint == 0) {
            return FIRST;
        }

        // Any of bits 11..15 set
        if (-1 - (-1 - (~987392279 & 0x3ada9117 | ~987402519 & 0x3ada6917) | -1 - codePoint) != 0) {
            return OTHER;
        }

        // Any of bits 7..10 set, otherwise within ASCII range
        if (-1 - (-1 - codePoint | -1 - 1920) != 0) {
            return FIRST;
        }
        return SEVEN_BIT;
    }
}
