/*
 * Three string constants are computed once, when the class initializes, and two literal constants
 * are kept beside them. Each string comes from a keyed transform of a source string. Its 16-bit
 * keys mix numbers from several runtime sources with fixed masks, so the results depend on what
 * those sources return during initialization.
 */
package app.core;

public final class ConfigConstants2 {

    public static final long DEFAULT_VERSION = 1L;

    public static final String CONST_A;

    public static final String CONST_B;

    public static final boolean ENABLED = false;

    public static final String CONST_C;

    // values are decoded at class initialization
    static {
        int mask = ~316679360 & 0x40f5ca21 | ~1089849889 & 0x12e024c0;
        CONST_A = PairDecoder.decode("", (short) (RandomSource.nextInt2() ^ (mask | 0xadea3f68) & (~mask | ~-1377157272)),
                (short) (RandomSource.nextInt2() ^ (0x63863fd | 0xf9c7ec6f) & (~104358909 | ~-104338321)));
        int mask1 = ~888182907 & 0x2b898b78 | ~730434424 & 0x34f0987b;
        int seed = SaltSource.nextInt();
        int mask2 = (0x10a01dba | 0x87342190) & (~278928826 | ~-2026626672);
        short key = (short) (RandomSeeds.nextInt3() ^ (~528031048 & mask1 | ~mask1 & 0x1f791d48));
        short offset = (short) (RandomSeeds.nextInt3() ^ (~mask2 & seed | ~seed & mask2));
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            int sum = key + index;
            // Adds value to key + index without using +: XOR gives the partial sum and the shifted
            // AND gives the carry, repeated until no carry is left. For sum 5 and value 3 the
            // pairs run 6/2, 4/4, 0/8, 8/0, ending at 8.
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codes[index] = mapper.fromValue(sum + offset);
            int carry = 1;
            while (carry != 0) {
                int partial = index ^ carry;
                carry = (index & carry) << 1;
                index = partial;
            }
        }
        CONST_B = new String(codes, 0, index);
        int seed1 = MaskSource.nextInt();
        // (a | b) & (~a | ~b) equals a XOR b, so mask3 is seed1 XOR the constant, and the same
        // identity makes the first CONST_C key seed3 XOR mask3.
        int mask3 = (seed1 | 0x36095e0a) & (~seed1 | ~906583562);
        int seed2 = OffsetSource.nextInt();
        int seed3 = RandomSource.nextInt2();
        CONST_C = OffsetDecoder.decode("", (short) ((seed3 | mask3) & (~seed3 | ~mask3)),
                (short) (RandomSource.nextInt2() ^ (seed2 | 0xf45a4d2c) & (~seed2 | ~-195408596)));
    }
}
