/*
 * Holds fixed flag and number constants plus four strings. TEXT_FOUR is empty, and the other three
 * are computed once in the static initializer. TEXT_ONE is built inline, one code point at a time,
 * from keys derived from SeedStore.classSeed() and entries of JsonMapAccessor.decodeTable.
 * TEXT_TWO and TEXT_THREE come from decodeString helpers, with short keys derived from
 * IntSource.value() and SeedSequence.nextInt().
 */
package app.core;

public final class ConstantsHolder3 {
    public static final boolean DISABLED = false;
    public static final int ONE = 1;
    public static final String TEXT_FOUR = "";
    public static final String TEXT_ONE;
    public static final String TEXT_THREE;
    public static final String TEXT_TWO;

    static {
        int mask = SeedStore.classSeed() ^ 0xfe967c56;
        int mask1 = ~-1658535681 & 0x62db5dd6 | ~1658543574 & 0x9d24c0ff;
        int classSeed = SeedStore.classSeed();
        // (a | b) & (~a | ~b) is a XOR b, so s and s2 are classSeed XOR each mask, truncated to 16
        // bits.
        short s = (short) ((classSeed | mask) & (~classSeed | ~mask));
        int classSeed2 = SeedStore.classSeed();
        short s2 = (short) ((classSeed2 | mask1) & (~classSeed2 | ~mask1));
        int[] iArr = new int["".length()];
        StringCharReader stringCharReader = new StringCharReader("");
        int i = 0;
        while (stringCharReader.hasNext()) {
            int nextChar = stringCharReader.nextChar();
            CodecBase forCode = CodecBase.forCode(nextChar);
            int encodeStep = forCode.encodeStep(nextChar);
            short[] sArr = JsonMapAccessor.decodeTable;
            // The table index wraps by modulo, so any string length reuses the table; for example,
            // index 7 in a 5-entry table reads entry 2.
            short s3 = sArr[i % sArr.length];
            int[] iArr2 = iArr;
            // The per-character key is 2s plus s2 times the index, then XORed with the table entry
            // (~a & b | ~b & a is XOR).
            int i3 = (s + s) + (s2 * i);
            int i4 = ~i3 & s3 | ~s3 & i3;
            // Adds the char code to the key without the + operator
            while (encodeStep != 0) {
                int i5 = i4 ^ encodeStep;
                encodeStep = (i4 & encodeStep) << 1;
                i4 = i5;
            }
            // After the carry loop, i4 holds the key plus the encoded step, and that sum is
            // decoded back to a code point.
            iArr2[i] = forCode.decodeStep(i4);
            // (i & 1) + (i | 1) is i + 1, and the final i becomes the string length.
            i = (i & 1) + (i | 1);
        }
        TEXT_ONE = new String(iArr, 0, i);
        int mask2 = IntSource.value() ^ (~-1194385731 & 0x4c955594 | ~1284855188 & 0xb8cf1ebd);
        TEXT_TWO = StringComparator.decodeString("", (short) (IntSource.value() ^ mask2),
                (short) (IntSource.value() ^ ((0x1ceb5ea5 | 0x44690018) & (~485187237 | ~1147731992) ^ 0xa77dfc25)));
        int mask3 = SeedStore.classSeed() ^ 0xfe966214;
        int mask4 = ~-1662566106 & 0x6318e3b8 | ~1662575544 & 0x9ce74126;
        // Each of the two TEXT_THREE keys comes from its own SeedSequence.nextInt() call, XORed
        // with its own mask.
        int nextInt = SeedSequence.nextInt();
        int nextInt2 = SeedSequence.nextInt();
        TEXT_THREE = UuidTypeHandler.decodeString("", (short) (~mask3 & nextInt | ~nextInt & mask3),
                (short) ((nextInt2 | mask4) & (~nextInt2 | ~mask4)));
    }
}
