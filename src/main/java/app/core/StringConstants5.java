/*
 * Builds two string constants once, during class initialization. TOKEN_A comes from
 * ObservableWrapper6.decodeString with two keys mixed from several seed sources. TOKEN_B is built
 * by shifting each code point of its input forward.
 */
package app.core;

public final class StringConstants5 {
    public static final String TOKEN_A;

    public static final String TOKEN_B;

    static {
        int baseSeed = SeedSource.getSeed();
        int seedMask = 0x686beac5;
        int secondSeed = SeedStore.classSeed();
        // The short casts keep only the low 16 bits of each mixed key.
        short offset1 = (short) (MersenneTwisterRandom.randomInt() ^ seedMask ^ baseSeed);
        TOKEN_A = ObservableWrapper6.decodeString("", offset1, (short) (MersenneTwisterRandom.randomInt() ^ secondSeed ^ 0xfe962675));
        int offset2Base = SeedStore.classSeed() ^ 0xfe963079;
        short offset2 = (short) (IntSource.nextInt() ^ offset2Base);
        // decoded code point by code point
        int[] chars = new int["".length()];
        CodePointIterator it = new CodePointIterator("");
        int length = 0;
        while (it.hasNext()) {
            int codePoint = it.next();
            CharMapper mapper = CharMapper.of(codePoint);
            // Each code point moves forward by twice offset2 plus its index, through CharMapper's
            // offset mapping.
            chars[length] = mapper.fromOffset(mapper.toOffset(codePoint) + offset2 + offset2 + length);
            length++;
        }
        TOKEN_B = new String(chars, 0, length);
    }
}
