package app.core;

/** Parsing of unsigned 16-bit numbers. */
public final class UnsignedParser {
    private UnsignedParser() {
    }

    /** Parses an unsigned 16-bit number, or answers null when the text is not one. */
    public static UnsignedShort parseOrNull(String text, int radix) {
        UnsignedInt value = UnsignedParsing.parseOrNull(text, radix);
        if (value == null || Integer.compareUnsigned(value.value, 0xffff) > 0) {
            return null;
        }
        return new UnsignedShort((short) value.value);
    }
}
