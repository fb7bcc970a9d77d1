/*
 * Returns the only byte of a one-element array, or null for any other length, after passing the
 * array to a null check. parseSingleByte sends a fixed key to dispatch, whose switch reduces it
 * modulo a divisor mixed from a constant and DispatchSalt.value(); a remainder with no matching
 * case gives null.
 */
package app.core;

public class ByteParser {

    public static final Byte parseSingleByte(byte[] receiver$0) {
        return (Byte) dispatch(59348, new Object[]{receiver$0});
    }

    public static Object dispatch(int key, Object... args) {
        switch (key % (0x7c9f1820 ^ DispatchSalt.value())) {
            case 2:
                byte[] receiver$0 = (byte[]) args[0];
                // Decode the parameter name for the null check
                int seed = CedarSalt.value();
                // offset and shift both come from CedarSalt.value(). Since (a & b) + (a | b)
                // equals a + b, each ordinal gets offset plus its index added and shift
                // subtracted; the text labels the argument in the null check.
                short offset = (short) ((seed | 0x509e) & (~seed | ~20638));
                int shiftSeed = CedarSalt.value();
                short shift = (short) ((shiftSeed | 0x34d2) & (~shiftSeed | ~13522));
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    int ordinal = mapper.toOrdinal(codePoint);
                    int base = (offset & index) + (offset | index);
                    codePoints[index] = mapper.fromOrdinal((base & ordinal) + (base | ordinal) - shift);
                    index++;
                }
                NullChecks.checkParameter(receiver$0, new String(codePoints, 0, index));
                // Example: {7} yields Byte 7, while {} or {1, 2} yields null.
                return receiver$0.length == 1 ? Byte.valueOf(receiver$0[0]) : null;
            default:
                return null;
        }
    }

   /**
    * Returns text unchanged and ignores value.
    */
   public static Object parseByte(String text, int value) {
      return text;
   }
}
