/*
 * Holds fixed constants plus two string keys built once when the class loads. The prefix is built
 * by transforming each character of a source string with a per-index key, and the suffix comes
 * from CipherUtils.decryptString.
 */
package app.core;

public final class Defaults3 {
    public static final int NO_INDEX = -1;
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_VALUE = "";
    public static final boolean ENABLED = false;
    public static final String KEY_PREFIX;
    public static final String KEY_SUFFIX;

    static {
        int int3 = Sequence.nextInt();
        // The form (a | b) & (~a | ~b) equals a XOR b, so the mask, the key and the suffix
        // argument are each a runtime value XORed with a constant.
        int seedMask = (int3 | 0x97D59670) & (~int3 | ~-1747610000);
        int seedIndex = SeedState.getSeedIndex();
        short key = (short) ((seedIndex | seedMask) & (~seedIndex | ~seedMask));
        int[] codes = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int point = reader.nextChar();
            CodecBase codec = CodecBase.forCode(point);
            codes[index] = codec.decodeStep((key ^ index) + codec.encodeStep(point));
            index++;
        }
        KEY_PREFIX = new String(codes, 0, index);

        int mask = 0x54A7FE1E ^ 0x2ED43D5C;
        KEY_SUFFIX = CipherUtils.decryptString("", (short) (Sequence.nextInt() ^ (~0x858C0E84 & mask | ~mask & 0x858C0E84)));
    }
}
