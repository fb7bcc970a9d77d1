/*
 * Holds string, flag and number constants, and all strings except TEXT_A are computed once in the
 * static initializer when the class is first initialized. Each key is built by XOR-combining a
 * fixed mask with a value from a seed source (ConstantsA, SaltSource, MaskSource, ShiftSource or
 * OffsetSource) and narrowing it to a short. That key and a literal then go either to a decoder
 * class or to an inline loop over code points. Every string field is static final, so the block
 * must assign each one exactly once, and an exception from any decoder fails class initialization.
 */
package app.core;

public final class AppConstants2 {

    public static final String TEXT_A = "";
    public static final String TEXT_B;
    public static final String TEXT_C;
    public static final String TEXT_D;
    public static final String TEXT_E;
    public static final String TEXT_F;
    /**
     * Still assigned by the static block like the other strings, so its value comes from the
     * inline loop at the end of that block.
     */
    @Deprecated
    public static final String TEXT_G;
    /**
     * DEBUG_ENABLED and VERSION_CODE are compile-time constants, so javac copies their values into
     * callers, and changing them needs those callers recompiled.
     */
    public static final boolean DEBUG_ENABLED = false;
    public static final int VERSION_CODE = 1;
    public static final String DEFAULT_NAME = "";

    static {
        int mask = 0xc02e0d9 ^ 0xf3fd12a6;
        int seed = ConstantsA.randomInt();
        // The expression ~mask & seed | ~seed & mask is mask XOR seed; the cast to short keeps
        // only its low 16 bits.
        TEXT_B = StringDecoder2.decryptString("", (short)(~mask & seed | ~seed & mask));
        int mask2 = ConstantsA.randomInt() ^ (0x5d0cd06e | 0x438219f1) & (~1561120878 | ~1132599793);
        int seed2 = SaltSource.value();
        short s = (short)(~mask2 & seed2 | ~seed2 & mask2);
        // decode with the shared shift table
        int[] nArray = new int["".length()];
        CodePointIterator cPI = new CodePointIterator("");
        int n = 0;
        while (cPI.hasNext()) {
            int code = cPI.nextChar();
            CharCodec charCodec = CharCodec.forCode(code);
            int step = charCodec.encodeStep(code);
            short[] table = ShiftTable.VALUES;
            short shift = table[n % table.length];
            int offset = s + n;
            nArray[n] = charCodec.decodeStep(step - (~offset & shift | ~shift & offset));
            // Adds one to n with a binary carry loop: for n = 3 it goes sum 2 carry 2, sum 0 carry
            // 4, sum 4 carry 0, leaving 4.
            int carry = 1;
            while (carry != 0) {
                int sum = n ^ carry;
                carry = (n & carry) << 1;
                n = sum;
            }
        }
        // n ends equal to the number of code points written, so only the filled prefix of nArray
        // becomes the string.
        TEXT_C = new String(nArray, 0, n);
        int mask3 = (~1842720015 & 0x5d38fbaa | ~1564015530 & 0x6dd5ad0f) ^ 0xcf128a61;
        int seed3 = MaskSource.value();
        TEXT_D = StringDecoder5.decodeString("", (short)(~mask3 & seed3 | ~seed3 & mask3));
        int mask4 = ShiftSource.value() ^ 0x97946541;
        int seed4 = SaltSource.value();
        TEXT_E = StringDecoder.decodeString("",
                (short)((seed4 | mask4) & (~seed4 | ~mask4)));
        int mask5 = SaltSource.value() ^ (0x7bbf9d2a ^ 0x8e621e4a);
        int seed5 = ConstantsA.randomInt();
        TEXT_F = StringCipher.decodeString("", (short)(~mask5 & seed5 | ~seed5 & mask5));
        int mask6 = 0x4851df64 ^ 0x37c3a126;
        // The second operand equals -2140302808, so this line is mask6 XOR that constant.
        int mask7 = ~-2140302808 & mask6 | ~mask6 & 0x806d9228;
        int seed6 = OffsetSource.value();
        short s1 = (short)(~mask7 & seed6 | ~seed6 & mask7);
        int[] nArray2 = new int["".length()];
        CodePointIterator cPI2 = new CodePointIterator("");
        int n2 = 0;
        while (cPI2.hasNext()) {
            int code = cPI2.nextChar();
            CharCodec charCodec = CharCodec.forCode(code);
            // No shift table here: each code point is shifted back by twice the key plus its
            // index, so key 5 at index 3 subtracts 13.
            nArray2[n2] = charCodec.decodeStep(charCodec.encodeStep(code) - (s1 + s1 + n2));
            int carry = 1;
            while (carry != 0) {
                int sum = n2 ^ carry;
                carry = (n2 & carry) << 1;
                n2 = sum;
            }
        }
        TEXT_G = new String(nArray2, 0, n2);
    }
}
