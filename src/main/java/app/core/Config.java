/*
 * Holds application-wide constants. DEBUG, TAG and LEVEL are literals, while PREFIX, SUFFIX and
 * SEPARATOR are decoded once in the static initializer when the class is first initialized. Each
 * decoded value takes its key and offset from runtime seed sources mixed with constants, so the
 * three strings depend on what those sources return at initialization time.
 */
package app.core;

public final class Config {
    /**
     * DEBUG, TAG and LEVEL are compile-time constants that javac copies into the code reading
     * them, so changing one requires recompiling those readers; the decoded strings are read at
     * run time instead.
     */
    public static final boolean DEBUG = false;
    public static final String PREFIX;
    public static final String SUFFIX;
    public static final String SEPARATOR;
    public static final String TAG = "";
    public static final int LEVEL = 1;

    static {
        int prefixMask = IntSource.nextValue() ^ 0xf45a143c;
        int prefixSeed = MersenneTwisterRandom.randomInt();
        // (a|b)&(~a|~b) is a XOR b, so the PREFIX key is prefixSeed XOR prefixMask.
        PREFIX = ResourceStrings.decodeText("", (short) ((prefixSeed | prefixMask) & (~prefixSeed | ~prefixMask)));
        int suffixBase = (0x4c7ce434 | 0xb3833e20) & (~1283253300 | ~-1283244512);
        int suffixMask = MersenneTwisterRandom.randomInt() ^ 0xe1717d43;
        int keySeed = SeedStore.classSeed();
        // ~a&b | ~b&a is another XOR form, so suffixKey is keySeed XOR suffixBase.
        short suffixKey = (short) (~suffixBase & keySeed | ~keySeed & suffixBase);
        int offsetSeed = SeedStore.classSeed();
        short suffixOffset = (short) ((offsetSeed | suffixMask) & (~offsetSeed | ~suffixMask));
        int[] suffixCodePoints = new int["".length()];
        StringCharReader suffixReader = new StringCharReader("");
        int suffixCount = 0;
        while (suffixReader.hasNext()) {
            int codePoint = suffixReader.nextChar();
            CodecBase codecBase = CodecBase.forCode(codePoint);
            int step = codecBase.encodeStep(codePoint);
            // sum starts at suffixKey + index and the loop adds step, so each code point decodes
            // as step + key + index - offset; step 100, key 5, index 2 and offset 3 give 104.
            int sum = (suffixKey & suffixCount) + (suffixKey | suffixCount);
            while (step != 0) {
                int xor = sum ^ step;
                step = (sum & step) << 1;
                sum = xor;
            }
            suffixCodePoints[suffixCount] = codecBase.decodeStep(sum - suffixOffset);
            int carry = 1;
            while (carry != 0) {
                int xor = suffixCount ^ carry;
                carry = (suffixCount & carry) << 1;
                suffixCount = xor;
            }
        }
        SUFFIX = new String(suffixCodePoints, 0, suffixCount);
        int baseSeed = MersenneTwisterRandom.randomInt();
        int baseMask = (baseSeed | 0xe1710b9d) & (~baseSeed | ~-512685155);
        int factorSeed = SeedGenerator.getSeed();
        int factorMask = ~1751899331 & factorSeed | ~factorSeed & 0x686bdcc3;
        int separatorBaseSeed = MersenneTwisterRandom.randomInt();
        short separatorBase = (short) ((separatorBaseSeed | baseMask) & (~separatorBaseSeed | ~baseMask));
        int separatorFactorSeed = MersenneTwisterRandom.randomInt();
        short separatorFactor = (short) ((separatorFactorSeed | factorMask) & (~separatorFactorSeed | ~factorMask));
        int[] separatorCodePoints = new int["".length()];
        StringCharReader separatorReader = new StringCharReader("");
        int separatorCount = 0;
        while (separatorReader.hasNext()) {
            int codePoint = separatorReader.nextChar();
            CodecBase codecBase = CodecBase.forCode(codePoint);
            int step = codecBase.encodeStep(codePoint);
            short[] table = KeyTable.keys;
            short tableKey = table[separatorCount % table.length];
            // The shift grows linearly with position; index 2 with factor 3 and base 1 gives 7,
            // which is XORed with the cycling KeyTable entry and subtracted from step.
            int shift = separatorCount * separatorFactor + separatorBase;
            separatorCodePoints[separatorCount] = codecBase.decodeStep(step - ((tableKey | shift) & (~tableKey | ~shift)));
            // (n & 1) + (n | 1) equals n + 1.
            separatorCount = (separatorCount & 1) + (separatorCount | 1);
        }
        SEPARATOR = new String(separatorCodePoints, 0, separatorCount);
    }
}
