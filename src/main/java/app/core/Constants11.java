/*
 * Holds three fixed constants and builds three strings once, when the class loads. One string
 * comes from IntCharInput.decode with a short key. The other two come from loops that map each
 * char through CodecBase, shift its code by an amount that changes with position, and map it back.
 * Every key is a seed from Sequence, NanoWriter, ExcerptInput, RandomSeeds or SeedState XORed with
 * a constant, so the strings depend on what those return at load time.
 */
package app.core;

public final class Constants11 {
    public static final int INT_VALUE = 1;
    public static final String STRING_VALUE = "";
    public static final boolean FLAG = false;
    public static final String DECODED_TEXT;
    public static final String MIXED_TEXT;
    public static final String SHIFTED_TEXT;

    static {
        // Forms such as (a | b) & (~a | ~b) and ~a & b | ~b & a are both ways of writing a ^ b.
        int mask = Sequence.nextInt() ^ 0x682a5625;
        int seed = NanoWriter.nextInt();
        DECODED_TEXT = IntCharInput.decode("", (short) ((seed | mask) & (~seed | ~mask)));
        int seed2 = ExcerptInput.nextInt();
        // The hex and decimal operands are the same pair of values, so this is 0x4feb412c ^
        // 0x444edfbd.
        int constant = (0x4feb412c | 0x444edfbd) & (~1340817708 | ~1146019773);
        int mask2 = (seed2 | constant) & (~seed2 | ~constant);
        int mask3 = NanoWriter.nextInt() ^ 0xc9f6d377;
        int seed3 = RandomSeeds.nextInt3();
        short key = (short) (~mask2 & seed3 | ~seed3 & mask2);
        int seed4 = RandomSeeds.nextInt3();
        short step = (short) ((seed4 | mask3) & (~seed4 | ~mask3));
        // The buffer is sized to the source text, so each source char yields one code; i counts
        // how many were filled for the String constructor.
        int[] iArr = new int["".length()];
        StringCharReader stringCharReader = new StringCharReader("");
        int i = 0;
        while (stringCharReader.hasNext()) {
            int nextChar = stringCharReader.nextChar();
            CodecBase codec = CodecBase.forCode(nextChar);
            int code = codec.encodeStep(nextChar);
            int product = i * step;
            // sum starts as key ^ (i * step), so each position gets a different shift.
            int sum = ~key & product | ~product & key;
            // adds the code by carry propagation
            while (code != 0) {
                // Example: sum 5 with code 3 goes to 6 carry 2, then 4 carry 4, then 0 carry 8,
                // then 8 carry 0, which equals 5 + 3.
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            iArr[i] = codec.decodeStep(sum);
            i++;
        }
        MIXED_TEXT = new String(iArr, 0, i);
        int nextInt2 = 0x1a292d1a ^ 0x42f8fe32;
        // 1490140980 is 0x58d1bf34, so this is nextInt2 ^ 0x58d1bf34.
        int nextInt3 = ~1490140980 & nextInt2 | ~nextInt2 & 0x58d1bf34;
        // Because & binds tighter than ^, this is 0x64602a91 ^ 0x1f50111c ^ 0x7b304fd7.
        int nextInt4 = (0x64602a91 | 0x1f50111c) & (~1684023953 | ~525340956) ^ 0x7b304fd7;
        int seed5 = SeedState.getSeedIndex();
        short key2 = (short) (~nextInt3 & seed5 | ~seed5 & nextInt3);
        int seed6 = SeedState.getSeedIndex();
        short key3 = (short) ((seed6 | nextInt4) & (~seed6 | ~nextInt4));
        int[] iArr2 = new int["".length()];
        StringCharReader stringCharReader2 = new StringCharReader("");
        int i2 = 0;
        while (stringCharReader2.hasNext()) {
            int nextChar = stringCharReader2.nextChar();
            CodecBase codec = CodecBase.forCode(nextChar);
            // (key2 & i2) + (key2 | i2) equals key2 + i2; for example key2 3 and i2 2 give 2 + 3 =
            // 5. Each code is therefore lowered by key2 + i2 + key3.
            iArr2[i2] = codec.decodeStep(codec.encodeStep(nextChar) - ((key2 & i2) + (key2 | i2)) - key3);
            // increments by carry propagation
            int carry = 1;
            while (carry != 0) {
                int sum = i2 ^ carry;
                carry = (i2 & carry) << 1;
                i2 = sum;
            }
        }
        // i2 has been stepped once per char, so it is the count of codes filled.
        SHIFTED_TEXT = new String(iArr2, 0, i2);
    }
}
