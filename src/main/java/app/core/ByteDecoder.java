/*
 * Holds two helpers behind one static dispatch entry: a right-to-left fold over a byte sequence
 * and a string-to-flag lookup. Each public wrapper passes a fixed selector and its arguments to
 * dispatch. dispatch reduces that selector modulo a value from KeyProvider2 to pick a case, so the
 * branch taken depends on that provider. Each case first rejects null arguments through
 * Preconditions2.checkNotNull. The message for that check is built from code points run through
 * CharCodec.
 */
package app.core;

public class ByteDecoder {
    /**
     * Returns the boxed result of the selected case. Returns null for any selector that reduces to
     * neither 1 nor 2. Arguments are untyped, so each case casts args by position and relies on
     * the wrapper's argument order.
     */
    public static Object dispatch(int i, Object... args) {
        Boolean result;
        switch (i % (0x7c9f1820 ^ KeyProvider2.nextInt3())) {
            case 1:
                byte[] bytes = (byte[]) args[0];
                Mapper mapper = (Mapper) args[1];
                // The pattern (x | k) & (~x | ~k) used on the next lines equals x ^ k, so s is
                // classSeed2 XOR -260, cut to a short.
                short classSeed = (short) (OffsetSource.classSeed() ^ 0xffff9bb2);
                int classSeed2 = OffsetSource.classSeed();
                short s = (short) ((classSeed2 | (-260)) & ((~classSeed2) | (~(-260))));
                int[] codes = new int["".length()];
                CodePointIterator codePointIterator = new CodePointIterator("");
                int i2 = 0;
                // Builds the null-check message one code point at a time. Each code point is
                // encoded, offset by classSeed plus its index, offset again by s, then decoded.
                while (codePointIterator.hasNext()) {
                    int nextChar = codePointIterator.nextChar();
                    CharCodec forCode = CharCodec.forCode(nextChar);
                    int encodeStep = forCode.encodeStep(nextChar);
                    int i3 = classSeed;
                    int i4 = i2;
                    // Adds i4 into i3 without the + operator: XOR gives the sum bits and the
                    // shifted AND gives the carry, repeating until no carry is left. For example,
                    // 5 and 3 go through (6, carry 2), (4, carry 4), (0, carry 8), (8, carry 0),
                    // giving 8.
                    while (i4 != 0) {
                        int i5 = i3 ^ i4;
                        i4 = (i3 & i4) << 1;
                        i3 = i5;
                    }
                    // (a & b) + (a | b) equals a + b, so i6 is the offset index plus the encoded
                    // code point.
                    int i6 = (i3 & encodeStep) + (i3 | encodeStep);
                    codes[i2] = forCode.decodeStep((i6 & s) + (i6 | s));
                    // Same identity with 1, so this is i2 + 1.
                    i2 = (i2 & 1) + (i2 | 1);
                }
                String str = new String(codes, 0, i2);
                Preconditions2.checkNotNull(bytes, str);
                int nextInt3 = KeyProvider2.nextInt3();
                int nextInt32 = KeyProvider2.nextInt3();
                Preconditions2.checkNotNull(mapper, StringDecoder3.decodeString("", (short) ((nextInt3 | 27810) & ((~27810) | (~nextInt3))), (short) ((nextInt32 | 1255) & ((~1255) | (~nextInt32)))));
                // A negative byteLength means there is nothing to fold, and the method throws
                // instead of returning a value.
                int byteLength = ByteIndex.byteLength(bytes);
                if (byteLength < 0) {
                    int nextInt33 = KeyProvider2.nextInt3();
                    short s2 = (short) ((nextInt33 | 22809) & ((~22809) | (~nextInt33)));
                    int nextInt34 = KeyProvider2.nextInt3();
                    short s3 = (short) ((nextInt34 | 30663) & ((~30663) | (~nextInt34)));
                    int[] codes2 = new int["".length()];
                    CodePointIterator codePointIterator2 = new CodePointIterator("");
                    int i11 = 0;
                    while (codePointIterator2.hasNext()) {
                        int nextChar2 = codePointIterator2.nextChar();
                        CharCodec forCode2 = CharCodec.forCode(nextChar2);
                        int encodeStep2 = forCode2.encodeStep(nextChar2);
                        int i12 = s2;
                        int i13 = i11;
                        while (i13 != 0) {
                            int i14 = i12 ^ i13;
                            i13 = (i12 & i13) << 1;
                            i12 = i14;
                        }
                        int i15 = encodeStep2 - i12;
                        codes2[i11] = forCode2.decodeStep((i15 & s3) + (i15 | s3));
                        i11 = (i11 & 1) + (i11 | 1);
                    }
                    String str2 = new String(codes2, 0, i11);
                    throw new UnsupportedOperationException(str2);
                }
                // Fold from the last element towards the first, passing the index along.
                byte b = ByteAccess.byteAt(bytes, byteLength);
                // Walks indices downward to 0. With byteLength 2, b starts as the byte at 2, is
                // combined with the byte at 1, then with the byte at 0.
                for (int i16 = byteLength - 1; i16 >= 0; i16--) {
                    // mapper gets the boxed index, the current element and the running
                    // accumulator, and must return a BoolConverter whose byte becomes the new
                    // accumulator.
                    b = ((BoolConverter) mapper.apply(Integer.valueOf(i16), BoolConverter.of(ByteAccess.byteAt(bytes, i16)), BoolConverter.of(b))).toByte();
                }
                return Byte.valueOf(b);
            case 2:
                String str3 = (String) args[0];
                int seedIndex = SeedSource.getSeedIndex();
                short s4 = (short) ((seedIndex | 13357) & ((~13357) | (~seedIndex)));
                int[] codes3 = new int["".length()];
                CodePointIterator codePointIterator3 = new CodePointIterator("");
                int i19 = 0;
                while (codePointIterator3.hasNext()) {
                    int nextChar3 = codePointIterator3.nextChar();
                    CharCodec forCode3 = CharCodec.forCode(nextChar3);
                    int encodeStep3 = forCode3.encodeStep(nextChar3);
                    int i20 = s4 + s4;
                    int i21 = (i20 & i19) + (i20 | i19);
                    codes3[i19] = forCode3.decodeStep(i21 + encodeStep3);
                    i19 = (i19 & 1) + (i19 | 1);
                }
                String str4 = new String(codes3, 0, i19);
                Preconditions2.checkNotNull(str3, str4);
                int seed = SeedSource2.getSeed();
                int seed2 = SeedSource2.getSeed();
                // Returns TRUE when str3 equals the first decoded string. Otherwise it returns
                // FALSE when str3 equals the second, and null when it matches neither.
                if (ValueEquality.areEqual(str3, AppLogger.decodeString("", (short) ((seed | 2046) & ((~2046) | (~seed))), (short) ((seed2 | 4406) & ((~4406) | (~seed2)))))) {
                    result = Boolean.valueOf(true);
                } else {
                    int randomInt = ConstantsA.randomInt();
                    short s5 = (short) ((randomInt | (-8359)) & ((~(-8359)) | (~randomInt)));
                    int randomInt2 = ConstantsA.randomInt();
                    short s6 = (short) (((~(-24416)) & randomInt2) | ((~randomInt2) & (-24416)));
                    int[] codes4 = new int["".length()];
                    CodePointIterator codePointIterator4 = new CodePointIterator("");
                    int i22 = 0;
                    while (codePointIterator4.hasNext()) {
                        int nextChar4 = codePointIterator4.nextChar();
                        CharCodec forCode4 = CharCodec.forCode(nextChar4);
                        int encodeStep4 = forCode4.encodeStep(nextChar4);
                        int i23 = s5;
                        int i24 = i22;
                        // Subtracts s5 plus the index from the encoded code point, then subtracts
                        // s6 before decoding.
                        int i25 = encodeStep4 - (i23 + i24);
                        codes4[i22] = forCode4.decodeStep(i25 - s6);
                        i22 = (i24 & 1) + (i24 | 1);
                    }
                    result = ValueEquality.areEqual(str3, new String(codes4, 0, i22)) ? Boolean.valueOf(false) : null;
                }
                return result;
            default:
                return null;
        }
    }

    /**
     * Returns TRUE, FALSE or null, so callers must handle null rather than unboxing directly.
     */
    public static final Boolean parseFlag(String str) {
        return (Boolean) dispatch(290138, str);
    }

    public static final byte decryptBytes(byte[] bytes, Mapper mapper) {
        return (Byte) dispatch(59347, bytes, mapper);
    }

    /**
     * Returns encoded unchanged and ignores key.
     */
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
