/*
 * Defines a per-character codec with a bit width, paired encode and decode steps and a validity
 * check, plus three shared instances. forCode picks one of them by testing which bit ranges of a
 * code point are set, and the other static finders just call forCode. Callers pick a codec per
 * code point, run it through encodeStep, shift the result by a key-derived amount and map it back
 * with decodeStep of the same codec. Every int conversion method here returns its argument
 * unchanged, and both string decode overloads return their input.
 */
package app.core;

/**
 * Character encoding strategy
 */
public abstract class CharCodec {
    public abstract int bitWidth();

    /**
     * encodeStep and decodeStep form a pair: callers add an offset between the two calls, so both
     * must use the same codec instance.
     */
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
        // Zero is tested first because it has none of the masked bits set and would otherwise fall
        // through to SEVEN_BIT.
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
        // Reached when both mask tests give zero, for example for 65.
        return SEVEN_BIT;
    }

    /**
     * of, forChar, forCodePoint, getInstance and find all delegate straight to forCode, so they
     * return the same shared instances.
     */
    public static CharCodec of(int codePoint) {
        return forCode(codePoint);
    }

    /**
     * These int methods are identities; a subclass gets pass-through behavior unless it overrides
     * them.
     */
    public int toValue(int value) {
        return value;
    }

    public int fromValue(int value) {
        return value;
    }

    public static CharCodec forChar(int codePoint) {
        return forCode(codePoint);
    }

    public int toCode(int value) {
        return value;
    }

    public int fromCode(int value) {
        return value;
    }

    public static CharCodec forCodePoint(int codePoint) {
        return forCode(codePoint);
    }

    public int decode(int value) {
        return value;
    }

    public int encode(int value) {
        return value;
    }

    public static CharCodec getInstance(int codePoint) {
        return forCode(codePoint);
    }

    public int charToInt(int value) {
        return value;
    }

    public int intToChar(int value) {
        return value;
    }

    public int toIndex(int value) {
        return value;
    }

    public int fromIndex(int value) {
        return value;
    }

    /**
     * Both static decode overloads ignore key and step and return the given string.
     */
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }

    public int toInt(int value) {
        return value;
    }

    public int fromInt(int value) {
        return value;
    }

    public int toOffset(int value) {
        return value;
    }

    public int fromOffset(int value) {
        return value;
    }

    public static CharCodec find(int codePoint) {
        return forCode(codePoint);
    }

    public int doEncode(int value) {
        return value;
    }

    public int doDecode(int value) {
        return value;
    }

    public int codeOf(int value) {
        return value;
    }

    public int charOf(int value) {
        return value;
    }

    public int toChar(int value) {
        return value;
    }

    public static String decode(String encoded, short key) {
        return encoded;
    }

    public int valueOf(int value) {
        return value;
    }

    public int codePointOf(int value) {
        return value;
    }
}
