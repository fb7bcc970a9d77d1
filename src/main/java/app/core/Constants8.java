/*
 * Holds a set of public static int constants, plus a constructor that never completes normally: it
 * builds a message in a loop and ends by throwing IllegalStateException, so no instance is ever
 * returned.
 */
package app.core;

public final class Constants8 {
    /**
     * None of these fields is final, so any code can reassign them at run time, and every later
     * reader sees the new value.
     */
    public static  int MAGIC_A = 0x06054B50;

    public static  int SMALL_A = 0xC;

    public static  int MAGIC_B = 0x504B0607;

    public static  int LIMIT_A = 0x14;

    public static  int LIMIT_B = 0x14;

    public static  int MASK_A = 0x10;

    public static  int MASK_16 = 0x00ffff;

    public static  int LIMIT_C = 0x16;

    public Constants8() {
        int seed = MersenneTwisterRandom.randomInt();
        // The bit expression equals seed XOR a fixed constant, truncated to 16 bits; it feeds the
        // per-position shift used in the loop below.
        short offset = (short) ((seed | 0xffffe123) & (~seed | ~-7901));
        // decodes the exception message
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            short[] key = DecodeTable.KEY;
            short keyPart = key[count % key.length];
            int shifted = (offset & count) + (offset | count);
            codes[count] = mapper.fromValue(value - (~shifted & keyPart | ~keyPart & shifted));
            count++;
        }
        throw new IllegalStateException(new String(codes, 0, count));
    }
}
