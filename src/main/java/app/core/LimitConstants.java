/*
 * Holds four public static numeric limits that can be reassigned. The constructor never returns
 * normally: it throws IllegalStateException with a message decoded at run time.
 */
package app.core;

public final class LimitConstants {
    public static int LIMIT_INT = 1000000;
    public static long LIMIT_LONG_A = 4611686018426999999L;
    /**
     * Equals 2^62 - 1.
     */
    public static long LIMIT_LONG_B = 4611686018427387903L;
    public static long LIMIT_LONG_C = 4611686018426L;

    // Holds constants only; creating an instance always fails.
    public LimitConstants() {
        int nextInt3 = RandomSeeds.nextInt3();
        // (~16317 & x) | (~x & 0x3fbd) is x XOR 0x3fbd, because 16317 is 0x3fbd.
        short s = (short) (~16317 & nextInt3 | ~nextInt3 & 0x3fbd);
        int nextInt32 = RandomSeeds.nextInt3();
        short s2 = (short) (~9984 & nextInt32 | ~nextInt32 & 0x2700);
        int[] iArr = new int["".length()];
        StringCharReader stringCharReader = new StringCharReader("");
        int i = 0;
        while (stringCharReader.hasNext()) {
            int nextChar = stringCharReader.nextChar();
            CodecBase forCode = CodecBase.forCode(nextChar);
            int encodeStep = forCode.encodeStep(nextChar);
            int i2 = s;
            int i3 = i;
            while (i3 != 0) {
                int i4 = i2 ^ i3;
                i3 = (i2 & i3) << 1;
                i2 = i4;
            }
            // Each decoded code point has s plus its position subtracted and s2 added.
            iArr[i] = forCode.decodeStep(encodeStep - i2 + s2);
            int i5 = 1;
            while (i5 != 0) {
                int i6 = i ^ i5;
                i5 = (i & i5) << 1;
                i = i6;
            }
        }
        String message = new String(iArr, 0, i);
        throw new IllegalStateException(message);
    }
}
