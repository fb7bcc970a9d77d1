/*
 * String and array helpers. decryptString turns an encoded string into text by shifting each code
 * point by an amount built from the key and its position. copyBooleanRange goes through
 * dispatchBooleanCopy, which copies a boolean range with BooleanArrayEvents when
 * ApiVersion.isAtLeast(1, 3, 0) holds and with Arrays.copyOfRange after a strict upper-bound check
 * otherwise. The other decode methods return their input, and isBlank tests for whitespace-only
 * text. Messages for the null checks and the range error are built at run time by the same kind of
 * per-character shifting loops.
 */
package app.core;

import java.util.Arrays;

public final class StringDecoder2 {
    /**
     * Each output code point is decodeStep(encodeStep(cp) - (3*key + index)); e.g. key=2 at index
     * 1 subtracts 7.
     */
    public static String decryptString(String encoded, short key) {
        // One slot per char of encoded; the resulting String uses only the first idx entries.
        int[] chars = new int[encoded.length()];
        CodePointIterator it = new CodePointIterator(encoded);
        int idx = 0;
        while (it.hasNext()) {
            int cp = it.nextChar();
            CharCodec codec = CharCodec.forCode(cp);
            int c = codec.encodeStep(cp);
            // Hand-rolled addition: keyBits = key + key
            int plusC = key;
            int plusC2 = key;
            // (a&b)+(a|b) equals a+b, so mask is 2*key, and the carry loop then adds key once
            // more.
            int mask = (plusC & plusC2) + (plusC | plusC2);
            // Hand-rolled addition: mask + key
            int nKey = mask;
            int carry = key;
            while (carry != 0) {
                int sum = nKey ^ carry;
                carry = (nKey & carry) << 1;
                nKey = sum;
            }
            // idx is added with a plain +, so the shift grows by one for each position.
            chars[idx] = codec.decodeStep(c - (nKey + idx));
            // (idx&1)+(idx|1) equals idx+1; e.g. idx=2 gives 0+3=3.
            idx = (idx & 1) + (idx | 1);
        }
        return new String(chars, 0, idx);
    }

    public static Object dispatchBooleanCopy(int seed, Object... j) {
        switch (seed % (0x7c9f1820 ^ KeyProvider.nextInt())) {
            case 3:
                {
                    boolean[] original = (boolean[]) j[0];
                    int from = (Integer) j[1];
                    int to = (Integer) j[2];
                    int saltSeed = SaltSource.getSalt();
                    // (x|m)&(~x|~m) equals x XOR m, and the same form is used in the subtraction
                    // below.
                    short xorKey = (short) ((saltSeed | 0xffffcdd0) & (~saltSeed | ~-12848));
                    short factor = (short) (SaltSource.getSalt() ^ 0xffff80a1);
                    int[] chars = new int["".length()];
                    CodePointIterator it = new CodePointIterator("");
                    int idx = 0;
                    while (it.hasNext()) {
                        int cp = it.nextChar();
                        CharCodec codec = CharCodec.forCode(cp);
                        int c = codec.encodeStep(cp);
                        // The shift is idx*factor XOR xorKey, so unlike decryptString it is not a
                        // plain sum.
                        int product = idx * factor;
                        chars[idx] = codec.decodeStep(c - ((product | xorKey) & (~product | ~xorKey)));
                        // Hand-rolled addition: idx + 1
                        int y = 1;
                        while (y != 0) {
                            int sum = idx ^ y;
                            y = (idx & y) << 1;
                            idx = sum;
                        }
                    }
                    ParamChecks.checkNotNull(original, new String(chars, 0, idx));
                    boolean[] copy;
                    // When ApiVersion.isAtLeast(1, 3, 0) holds, the copy is delegated to
                    // BooleanArrayEvents; otherwise the upper bound is checked here first.
                    if (ApiVersion.isAtLeast(1, 3, 0)) {
                        copy = BooleanArrayEvents.copyRange(original, from, to);
                    } else {
                        // Arrays.copyOfRange by itself would pad with false when to is past the
                        // length; this check makes that an IndexOutOfBoundsException. A bad from,
                        // or from > to, is still left to copyOfRange's own exceptions.
                        if (to > original.length) {
                            StringBuilder sb = new StringBuilder();
                            short rnd = (short) (SeedSource2.getSeed() ^ 0x52ea);
                            int[] messageChars = new int["".length()];
                            CodePointIterator messageIt = new CodePointIterator("");
                            int messageIdx = 0;
                            while (messageIt.hasNext()) {
                                int cp = messageIt.nextChar();
                                CharCodec codec = CharCodec.forCode(cp);
                                int c = codec.encodeStep(cp);
                                // Hand-rolled addition: rnd + rnd + messageIdx
                                int a = (rnd & rnd) + (rnd | rnd);
                                int b = messageIdx;
                                while (b != 0) {
                                    int sum = a ^ b;
                                    b = (a & b) << 1;
                                    a = sum;
                                }
                                messageChars[messageIdx] = codec.decodeStep(a + c);
                                // Hand-rolled addition: messageIdx + 1
                                int y = 1;
                                while (y != 0) {
                                    int sum = messageIdx ^ y;
                                    y = (messageIdx & y) << 1;
                                    messageIdx = sum;
                                }
                            }
                            // Message order: the built prefix, to, an AppLogger label, then the
                            // array length; e.g. to=6 on a length-4 array puts 6 and then 4 in the
                            // text.
                            String str = sb.append(new String(messageChars, 0, messageIdx)).append(to).append(AppLogger.label("", (short) (SeedSource.getSeedIndex() ^ 0x1fdd), (short) (SeedSource.getSeedIndex() ^ 0x5c1e))).append(original.length).toString();
                            throw new IndexOutOfBoundsException(str);
                        }
                        copy = Arrays.copyOfRange(original, from, to);
                        int t0 = KeyProvider.nextInt();
                        short decodeKey = (short) (~13369 & t0 | ~t0 & 0x3439);
                        int t1 = KeyProvider.nextInt();
                        // Again the XOR form, this time of t1 and the constant.
                        short offset = (short) ((t1 | 0x64d4) & (~t1 | ~25812));
                        int[] checkChars = new int["".length()];
                        CodePointIterator checkIt = new CodePointIterator("");
                        int checkIdx = 0;
                        while (checkIt.hasNext()) {
                            int cp = checkIt.nextChar();
                            CharCodec codec = CharCodec.forCode(cp);
                            int c = codec.encodeStep(cp);
                            // Hand-rolled addition: decodeKey + checkIdx
                            int a = decodeKey;
                            int b = checkIdx;
                            while (b != 0) {
                                int sum = a ^ b;
                                b = (a & b) << 1;
                                a = sum;
                            }
                            // Subtracts decodeKey plus the position, then adds offset.
                            checkChars[checkIdx] = codec.decodeStep(c - a + offset);
                            checkIdx++;
                        }
                        // ResultChecks covers the produced copy, after ParamChecks covered the
                        // input array.
                        ResultChecks.checkNotNull(copy, new String(checkChars, 0, checkIdx));
                    }
                    return copy;
                }
            default:
                return null;
        }
    }

    public static final boolean[] copyBooleanRange(boolean[] array, int i, int i2) {
        return (boolean[]) dispatchBooleanCopy(303327, array, Integer.valueOf(i), Integer.valueOf(i2));
    }

    /**
     * Returns encoded as it is; key and step are ignored.
     */
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }

    /**
     * Returns encoded as it is; key and step are ignored.
     */
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }

    /**
     * Returns encoded as it is; key is ignored.
     */
    public static String decodeText(String encoded, short key) {
        return encoded;
    }

    // True when the text holds only whitespace (Kotlin's isBlank).
    public static boolean isBlank(String text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
