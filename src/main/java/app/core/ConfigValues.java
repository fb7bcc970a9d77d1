/*
 * Holds a few constants plus three strings that the static initializer builds once from runtime
 * seeds. PREFIX and SUFFIX come from decoder helpers, each given keys mixed from several seed
 * sources. DECODED_NAME comes from an inline code-point loop. Because the seeds are read during
 * class initialization, all three strings depend on what those sources return at that moment.
 */
package app.core;

public final class ConfigValues {

    public static final boolean DEFAULT_FLAG = false;
    public static final String EMPTY_TEXT = "";
    public static final int DEFAULT_LEVEL = 1;
    public static final String PREFIX;
    public static final String SUFFIX;
    public static final String DECODED_NAME;
    static {
        int seed = RandomSource.nextInt2() ^ (~956964700 & 0xf036ada | ~251882202 & 0x390a1f5c);
        int stateSeed = SeedState.getSeedIndex();
        int mixed = (stateSeed | 0xf5ddb16f) & (~stateSeed | ~-170020497);
        int first = SeedMixer.current();
        int second = SeedMixer.current();
        PREFIX = ObservableWrapper6.decodeString("", (short) (~seed & first | ~first & seed), (short) ((second | mixed) & (~second | ~mixed)));
        int base = (0x713fe60d | 0x755b5c6d) & (~1900013069 | ~1968921709);
        int key = ~-73718310 & base | ~base & 0xfb9b25da;
        int random = MersenneTwisterRandom.randomInt();
        SUFFIX = StringDecoderB.decodeString("", (short) (~key & random | ~random & key));
        int offset = SeedGenerator.getSeed() ^ 0x686bf0b8;
        int sequence = Sequence.nextInt();
        short start = (short) (Sequence.nextInt() ^ offset);
        // Sequence.nextInt() is called three times in a row, so the order matters: sequence, then
        // start, then step each take the next value.
        short step = (short) (Sequence.nextInt() ^ (sequence | 0x682a6fe4) & (~sequence | ~1747611620));
        int[] codes = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int pos = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            int product = pos * step;
            // result starts as (pos * step) XOR start, and the carry loop below adds the decoded
            // value to it.
            int result = (product | start) & (~product | ~start);
            // Adds value to result with a carry loop.
            while (value != 0) {
                int sum = result ^ value;
                value = (result & value) << 1;
                result = sum;
            }
            codes[pos] = codec.encode(result);
            pos++;
        }
        DECODED_NAME = new String(codes, 0, pos);
    }

}
