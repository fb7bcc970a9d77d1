/*
 * Holds eight string constants computed once, when the class is initialised, from embedded text
 * and run-time seed sources. Constants 1, 2, 4 and 6 come from helper decoders that are given
 * sixteen-bit keys. Constants 3, 5, 7 and 8 are built inline: each code point is read, shifted by
 * a key that depends on its position, and encoded again through CharCodec. Each key mixes fixed
 * constants with values from seed sources read at load time, so the results depend on what those
 * sources return then.
 */
package app.core;

public final class StringConstants3 {
    public static final String stringConst1;
    public static final String stringConst2;
    public static final String stringConst3;
    public static final String stringConst4;
    public static final String stringConst5;
    public static final String stringConst6;
    public static final String stringConst7;
    public static final String stringConst8;

    // decodes the embedded constants
    static {
        // firstMask and secondBase are XORs of two fixed words, and secondMask uses the ~a&b|~b&a
        // form, which is also XOR.
        int firstMask = 0x26b70e9c ^ 0x26b77421;
        int secondBase = 0x7d9c06bc ^ 0x7943f889;
        int secondMask = ~81787050 & secondBase | ~secondBase & 0x4dff8aa;
        int firstSeed = RandomSeeds.nextInt3();
        int secondSeed = RandomSeeds.nextInt3();
        // (~m&s)|(~s&m) and (s|m)&(~s|~m) are both s XOR m, so each decoder key is a seed XOR a
        // mask, cut to a short.
        stringConst1 = ObservableWrapper6.decodeString("", (short) (~firstMask & firstSeed | ~firstSeed & firstMask), (short) ((secondSeed | secondMask) & (~secondSeed | ~secondMask)));
        int sequenceValue = Sequence.nextInt();
        int sequenceMask = (sequenceValue | 0x97d5dbf1) & (~sequenceValue | ~-1747592207);
        int seed = SeedGenerator.getSeed();
        stringConst2 = StringDecoderB.decodeChars("", (short) ((seed | sequenceMask) & (~seed | ~sequenceMask)));
        int thirdMask = (0x301cd88 | 0xfcfe7140) & (~50449800 | ~-50433728);
        int thirdBase = 0x424937f9 ^ 0x8b35984;
        int thirdFactorMask = (thirdBase | 0xb505b606) & (~thirdBase | ~-1257916922);
        int classSeed = SeedStore.classSeed();
        // The offset and the factor both use the class seed, each XORed with its own mask.
        short thirdOffset = (short) ((classSeed | thirdMask) & (~classSeed | ~thirdMask));
        int factorSeed = SeedStore.classSeed();
        short thirdFactor = (short) (~thirdFactorMask & factorSeed | ~factorSeed & thirdFactorMask);
        int[] thirdCodes = new int["".length()];
        CodePointReader thirdReader = new CodePointReader("");
        int thirdLength = 0;
        while (thirdReader.hasNext()) {
            int codePoint = thirdReader.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            int scaled = thirdLength * thirdFactor;
            // Each position's key is index times factor XOR offset, and that key is added to the
            // code point; the next line adds one to the index through (n&1)+(n|1).
            thirdCodes[thirdLength] = codec.encode(((scaled | thirdOffset) & (~scaled | ~thirdOffset)) + decoded);
            thirdLength = (thirdLength & 1) + (thirdLength | 1);
        }
        stringConst3 = new String(thirdCodes, 0, thirdLength);
        int fourthSeed = IntSource.nextInt();
        int fourthMask = ~-195400019 & fourthSeed | ~fourthSeed & 0xf45a6ead;
        int fourthBase = 0x6cef1e1d ^ 0x260eed35;
        int fourthKey = IntSource.nextInt();
        stringConst4 = LookupHelper.convertChars("", (short) (~fourthMask & fourthKey | ~fourthKey & fourthMask),
                (short) (IntSource.nextInt() ^ (fourthBase | 0xb51e6c16) & (~fourthBase | ~-1256297450)));
        int fifthSeed = RandomSeeds.nextInt3();
        int fifthBase = 0x12c78d50 ^ 0x91a763b4;
        // The offset is a Mersenne Twister value XOR (fifthSeed XOR fifthBase), cut to sixteen
        // bits.
        short fifthOffset = (short) (MersenneTwisterRandom.randomInt() ^ (~fifthBase & fifthSeed | ~fifthSeed & fifthBase));
        int[] fifthCodes = new int["".length()];
        CodePointReader fifthReader = new CodePointReader("");
        int fifthLength = 0;
        while (fifthReader.hasNext()) {
            int codePoint = fifthReader.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            // The key is the offset XOR the index, and the carry loop then adds the decoded code
            // point to it.
            int sum = (fifthOffset | fifthLength) & (~fifthOffset | ~fifthLength);
            while (decoded != 0) {
                int partial = sum ^ decoded;
                decoded = (sum & decoded) << 1;
                sum = partial;
            }
            fifthCodes[fifthLength] = codec.encode(sum);
            fifthLength++;
        }
        stringConst5 = new String(fifthCodes, 0, fifthLength);
        int sixthMask = 0x7fa9404c ^ 0x8056cbd4;
        int sixthSeed = RandomSource.nextInt2();
        stringConst6 = CipherUtils.decryptString("", (short) ((sixthSeed | sixthMask) & (~sixthSeed | ~sixthMask)));
        int seventhMask = (0x3422b366 | 0x79096514) & (~874689382 | ~2030658836);
        short seventhOffset = (short) (MersenneTwisterRandom.randomInt() ^ (~-1294724950 & seventhMask | ~seventhMask & 0xb2d410aa));
        int[] seventhCodes = new int["".length()];
        CodePointReader seventhReader = new CodePointReader("");
        int seventhLength = 0;
        while (seventhReader.hasNext()) {
            int codePoint = seventhReader.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            short[] table = JsonMapAccessor.decodeTable;
            // The modulo wraps the index over the shared table, so with a table of length 4
            // position 5 reuses entry 1.
            short tableValue = table[seventhLength % table.length];
            // The carry loop sets sum to offset plus index.
            int sum = seventhOffset;
            int carry = seventhLength;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The code point is reduced by (offset plus index) XOR the table entry.
            seventhCodes[seventhLength] = codec.encode(decoded - (~sum & tableValue | ~tableValue & sum));
            int step = 1;
            while (step != 0) {
                int partial = seventhLength ^ step;
                step = (seventhLength & step) << 1;
                seventhLength = partial;
            }
        }
        stringConst7 = new String(seventhCodes, 0, seventhLength);
        int eighthSeed = IntSource.nextInt();
        int eighthBase = 0x2c3d69e1 ^ 0x2798bcf7;
        int eighthMask = (eighthSeed | eighthBase) & (~eighthSeed | ~eighthBase);
        int seedIndex = SeedState.getSeedIndex();
        short eighthOffset = (short) ((seedIndex | eighthMask) & (~seedIndex | ~eighthMask));
        int[] eighthCodes = new int["".length()];
        CodePointReader eighthReader = new CodePointReader("");
        int eighthLength = 0;
        while (eighthReader.hasNext()) {
            int codePoint = eighthReader.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            // (a&a)+(a|a) is a+a, and the next line adds the offset again through (d&a)+(d|a); for
            // offset 2 that is 4, then 0+6=6, three times the offset, before the index and code
            // point are added.
            int doubled = (eighthOffset & eighthOffset) + (eighthOffset | eighthOffset);
            eighthCodes[eighthLength] = codec.encode((doubled & eighthOffset) + (doubled | eighthOffset) + eighthLength + decoded);
            int step = 1;
            while (step != 0) {
                int partial = eighthLength ^ step;
                step = (eighthLength & step) << 1;
                eighthLength = partial;
            }
        }
        stringConst8 = new String(eighthCodes, 0, eighthLength);
    }
}
