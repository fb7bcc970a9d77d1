package app.core;

/** Parsing of unsigned numbers. */
public final class UnsignedParsing {
    private UnsignedParsing() {
    }

    /** Parses an unsigned 32-bit number, or answers null when the text is not one. */
    public static UnsignedInt parseOrNull(String text, int radix) {
        try {
            if (text.isEmpty() || text.charAt(0) == '-' || text.charAt(0) == '+' && text.length() == 1) {
                return null;
            }
            return new UnsignedInt(Integer.parseUnsignedInt(text, radix));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Parses an unsigned 8-bit number; a text that is not one is a number format error. */
    public static UnsignedByte toUnsignedByte(String text, int radix) {
        UnsignedInt value = parseOrNull(text, radix);
        if (value == null || Integer.compareUnsigned(value.value, 0xff) > 0) {
            throw new NumberFormatException("Invalid number format: '" + text + "'");
        }
        return new UnsignedByte((byte) value.value);
    }

    /** Parses an unsigned 64-bit number, or answers null when the text is not one. */
    public static UnsignedLongValue parseULongOrNull(String text, int radix) {
        try {
            if (text.isEmpty() || text.charAt(0) == '-' || text.charAt(0) == '+' && text.length() == 1) {
                return null;
            }
            return new UnsignedLongValue(Long.parseUnsignedLong(text, radix));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
