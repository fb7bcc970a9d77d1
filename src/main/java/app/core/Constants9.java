/*
 * Holds string labels computed when the class loads, plus fixed flags, a timeout and a version
 * number. Four labels come from decode helpers in other classes. Each helper is called with a
 * 16-bit key mixed from a seed source and constants. The other two labels are built inline in
 * static blocks: each character read passes through a CodecBase step pair and is offset by a key
 * that depends on its position. Static initializers run in source order, so the seed sources are
 * called in the order the fields appear.
 */
package app.core;

public final class Constants9 {
    public static final String LABEL_PRIMARY = CipherUtils.decryptString("", (short) ((RandomSource.nextInt2() ^ 0xc9f68826) ^ SeedState.getSeedIndex()));

    public static final String LABEL_SECONDARY = BooleanSingleWrapper.decryptString("", (short) ((~-507725161 & 0x1e4360a6 | ~507732134 & 0xe1bcba97) ^ SeedStore.classSeed()));

    public static final String LABEL_TERTIARY = Pair4.decodeString("", (short) ((SeedStore.classSeed() ^ (0x287a0b27 ^ 0x29138c48)) ^ RandomSeeds.nextInt3()));

    public static final String LABEL_QUATERNARY;

    static {
        // Decoded at class load with a rolling key
        int seed = RandomSource.nextInt2();
        // The shift is cut to 16 bits. Each character's key is the table entry XORed with twice
        // the shift plus the position, so every position gets a different key. The table index
        // wraps modulo its length. For example, with shift 3 at position 2 the added term is 3 + 3
        // + 2 = 8, XORed with the entry at 2 % table length.
        short shift = (short) (IntSource.nextInt() ^ (seed ^ 0x36092ec0));
        // The output array has one slot per char of the source. The String is built from only the
        // charPosition values actually written.
        int[] decodedChars = new int["".length()];
        StringCharReader charReader = new StringCharReader("");
        int charPosition = 0;
        while (charReader.hasNext()) {
            int code = charReader.nextChar();
            CodecBase codecBase = CodecBase.forCode(code);
            int encodedValue = codecBase.encodeStep(code);
            short[] table = JsonMapAccessor.decodeTable;
            short tableValue = table[charPosition % table.length];
            int key = tableValue ^ (shift + shift + charPosition);
            decodedChars[charPosition] = codecBase.decodeStep(key + encodedValue);
            charPosition++;
        }
        LABEL_QUATERNARY = new String(decodedChars, 0, charPosition);
    }

    public static final String LABEL_QUINARY = BlockingFuture.decodeString("", (short) (MersenneTwisterRandom.randomInt() ^ ((0x57d0eb55 ^ 0x3e06ec02) ^ 0x9629e2ee)));

    public static final String LABEL_SENARY;

    static {
        // Decoded at class load with a position-dependent key
        int mask = (0x70ac61fa ^ 0x104bb438) ^ 0x9f18321a;
        // No table is used here. Each value becomes decodeStep(encodeStep(code) - (2 * shift +
        // position)), so shift 10 at position 4 subtracts 24.
        short shift = (short) (MersenneTwisterRandom.randomInt() ^ mask);
        int[] decodedChars = new int["".length()];
        StringCharReader charReader = new StringCharReader("");
        int charPosition = 0;
        while (charReader.hasNext()) {
            int code = charReader.nextChar();
            CodecBase codecBase = CodecBase.forCode(code);
            int encodedValue = codecBase.encodeStep(code);
            decodedChars[charPosition] = codecBase.decodeStep(encodedValue - (shift + shift + charPosition));
            charPosition++;
        }
        LABEL_SENARY = new String(decodedChars, 0, charPosition);
    }

    public static final boolean FLAG_B = false;
    /**
     * Five minutes in milliseconds: 5 × 60 × 1000 = 300000.
     */
    public static final long DEFAULT_TIMEOUT = 5L * 60L * 1000L;
    public static final int VERSION_CODE = 53;

    public static final boolean FLAG_A = false;

}
