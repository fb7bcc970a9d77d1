/*
 * Computes five string constants once, during class initialization, from seed values. textA and
 * textB come from TokenDecoder and KeyedDecoder. textC, textD and textE are built inline by
 * reading a source text code point by code point and shifting each code by a key mixed from seeds
 * and the character's position. The seeds are read in a fixed order within this block, so the
 * results follow the seeds' state at class load.
 */
package app.core;

public final class StringConstants7 {

    public static final String textA;
    public static final String textB;
    public static final String textC;
    public static final String textD;
    public static final String textE;

    static {
        final int offset = OffsetSeed.value();
        // Literal masks are combined either with XOR or with the (a | b) & (~a | ~b) form, which
        // also equals a ^ b.
        final int maskA = 0x784a4254 ^ 0x993b38e6;
        textA = TokenDecoder.decode("", (short) (XorSeed.value() ^ (~maskA & offset | ~offset & maskA)));

        final int keyB = KeySeed.value();
        final int maskB = (0x4d32190c | 0xb8ef8bee) & (~1295128844 | ~-1192260626);
        final int maskSeedB = MaskSeed.value();
        final int secondMaskB = ~1747607208 & maskSeedB | ~maskSeedB & 0x682a5ea8;
        // (~m & k | ~k & m) is m XOR k, so both keys are seed values XOR a mask.
        final short firstKeyB = (short) (ShiftSeed.value() ^ (~maskB & keyB | ~keyB & maskB));
        final int shiftB = ShiftSeed.value();
        textB = KeyedDecoder.decode("", firstKeyB, (short) (~secondMaskB & shiftB | ~shiftB & secondMaskB));

        final int randomC = RandomSeeds.nextInt3() ^ 0x8360db77;
        final int saltC = SaltSeed.value();
        final int maskC = (0x6447c19f | 0x9ad1a1d1) & (~1682424223 | ~-1697537583);
        final short offsetC = (short) (ShiftSeed.value() ^ randomC);
        final short biasC = (short) (ShiftSeed.value() ^ (~maskC & saltC | ~saltC & maskC));
        // Sized by the source length in chars, which is enough because there are never more code
        // points than chars; the length counter then counts code points.
        final int[] charsC = new int["".length()];
        final CodePointReader readerC = new CodePointReader("");
        int lengthC = 0;
        while (readerC.hasNext()) {
            final int code = readerC.next();
            final CharCodec codec = CharCodec.forChar(code);
            // textC subtracts the offset plus the position, then the bias, from each code.
            charsC[lengthC] = codec.fromCode(codec.toCode(code) - (offsetC + lengthC) - biasC);
            lengthC++;
        }
        textC = new String(charsC, 0, lengthC);

        final int saltD = SaltSeed.value();
        final int maskD = ~-895709322 & 0x340a861b | ~873104923 & 0xca9c8f76;
        final int mixedD = (saltD | maskD) & (~saltD | ~maskD);
        final int maskSeedD = MaskSeed.value();
        final short keyD = (short) (~mixedD & maskSeedD | ~maskSeedD & mixedD);
        final int[] charsD = new int["".length()];
        final CodePointReader readerD = new CodePointReader("");
        int lengthD = 0;
        while (readerD.hasNext()) {
            final int code = readerD.next();
            final CharCodec codec = CharCodec.forChar(code);
            // textD instead adds position XOR keyD to each code.
            charsD[lengthD] = codec.fromCode((~lengthD & keyD | ~keyD & lengthD) + codec.toCode(code));
            lengthD++;
        }
        textD = new String(charsD, 0, lengthD);

        final int saltE = SaltSeed.value();
        final int maskE = (0x37aaf135 | 0x36c34bf5) & (~933949749 | ~918768629);
        final int mixedE = ~maskE & saltE | ~saltE & maskE;
        final int keySeedE = KeySeed.value();
        final short keyE = (short) ((keySeedE | mixedE) & (~keySeedE | ~mixedE));
        final int[] charsE = new int["".length()];
        final CodePointReader readerE = new CodePointReader("");
        int lengthE = 0;
        while (readerE.hasNext()) {
            final int code = readerE.next();
            final CharCodec codec = CharCodec.forChar(code);
            // textE subtracts three times keyE plus the position from each code.
            charsE[lengthE] = codec.fromCode(codec.toCode(code) - (3 * keyE + lengthE));
            lengthE++;
        }
        textE = new String(charsE, 0, lengthE);
    }
}
