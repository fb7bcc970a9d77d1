package app.core;

/**
 * Codec for code points with any of bits 11..15 set; hands values through.
 */
public final class CharClassifier extends CodecBase {
    public static boolean isWhitespace(char c) {
        return Character.isWhitespace(c);
    }

    @Override
    public int bitWidth() {
        return 16;
    }

    @Override
    public int encodeStep(int c) {
        return c;
    }

    @Override
    public int decodeStep(int value) {
        return value;
    }

    @Override
    public boolean isValid(int c) {
        return c >= 0 && c <= 0xffff;
    }
}
