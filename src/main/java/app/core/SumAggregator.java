/*
 * Sums a long pulled from each element of an iterable, and wraps a long array into an IntRange,
 * both through one static dispatcher keyed by a code's remainder. sumMapped and wrapArray pass a
 * fixed code with their arguments, and dispatch casts the arguments back, null-checks them with
 * messages built character by character through CodecBase, and then does the work. Any remainder
 * other than 2 or 3 returns null.
 */
package app.core;

public class SumAggregator {
    public static final long sumMapped(Iterable iterable, KeyExtractor keyExtractor) {
        // A null result from the default branch makes this unboxing throw NullPointerException.
        return ((Long) dispatch(151664, iterable, keyExtractor)).longValue();
    }

    // Runs the operation selected by the remainder of the given code.
    public static Object dispatch(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                Iterable iterable = (Iterable) objArr[0];
                KeyExtractor keyExtractor = (KeyExtractor) objArr[1];
                short nextInt = (short) (Sequence.nextInt() ^ 0xffffd54c);
                int[] iArr = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int i3 = 0;
                while (stringCharReader.hasNext()) {
                    int nextChar = stringCharReader.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    int encodeStep = forCode.encodeStep(nextChar);
                    // i4 starts as nextInt + nextInt (AND plus OR is a sum), and the first carry
                    // loop adds nextInt again, so it is three times nextInt before i3 is added;
                    // nextInt 5 and i3 2 give 17.
                    int i4 = (nextInt & nextInt) + (nextInt | nextInt);
                    int i5 = nextInt;
                    while (i5 != 0) {
                        int sum = i4 ^ i5;
                        i5 = (i4 & i5) << 1;
                        i4 = sum;
                    }
                    int i20 = i3;
                    while (i20 != 0) {
                        int sum = i4 ^ i20;
                        i20 = (i4 & i20) << 1;
                        i4 = sum;
                    }
                    iArr[i3] = forCode.decodeStep((i4 & encodeStep) + (i4 | encodeStep));
                    // This carry loop adds 1 to i3, so i3 ends as the number of characters read
                    // and bounds the String built below.
                    int i21 = 1;
                    while (i21 != 0) {
                        int sum = i3 ^ i21;
                        i21 = (i3 & i21) << 1;
                        i3 = sum;
                    }
                }
                MessageTask.checkNotNull(iterable, new String(iArr, 0, i3));
                short maskKey = (short) (KeySeed.nextInt() ^ 0xffff9148);
                int[] iArr2 = new int["".length()];
                StringCharReader stringCharReader2 = new StringCharReader("");
                int i6 = 0;
                while (stringCharReader2.hasNext()) {
                    int nextChar2 = stringCharReader2.nextChar();
                    CodecBase forCode2 = CodecBase.forCode(nextChar2);
                    int encodeStep2 = forCode2.encodeStep(nextChar2);
                    short[] keys = KeyTable.keys;
                    // Keys repeat cyclically by index modulo the table length, so a message longer
                    // than KeyTable.keys reuses keys from the start; an empty table makes the
                    // modulo throw ArithmeticException.
                    short key = keys[i6 % keys.length];
                    int i22 = maskKey;
                    int i23 = maskKey;
                    while (i23 != 0) {
                        int sum = i22 ^ i23;
                        i23 = (i22 & i23) << 1;
                        i22 = sum;
                    }
                    // By precedence this is key ^ (i22 + i6), where i22 is twice maskKey after the
                    // carry loop; maskKey 3 and i6 1 give key ^ 7.
                    int mask = key ^ i22 + i6;
                    iArr2[i6] = forCode2.decodeStep((mask & encodeStep2) + (mask | encodeStep2));
                    int i24 = 1;
                    while (i24 != 0) {
                        int sum = i6 ^ i24;
                        i24 = (i6 & i24) << 1;
                        i6 = sum;
                    }
                }
                MessageTask.checkNotNull(keyExtractor, new String(iArr2, 0, i6));
                long j = 0;
                for (Object obj : iterable) {
                    // Each extracted key must be a Number or the cast throws ClassCastException,
                    // and a null key throws NullPointerException on longValue.
                    long longValue = ((Number) keyExtractor.extractKey(obj)).longValue();
                    // AND plus OR equals j + longValue, so overflow wraps like ordinary long
                    // addition; an empty iterable returns 0.
                    j = (j & longValue) + (j | longValue);
                }
                return Long.valueOf(j);
            case 3:
                long[] jArr = (long[]) objArr[0];
                short nextInt2 = (short) (RandomSeeds.nextInt3() ^ 0x5e0a);
                int[] iArr3 = new int["".length()];
                StringCharReader stringCharReader3 = new StringCharReader("");
                int i7 = 0;
                while (stringCharReader3.hasNext()) {
                    int nextChar3 = stringCharReader3.nextChar();
                    CodecBase forCode3 = CodecBase.forCode(nextChar3);
                    int encodeStep3 = forCode3.encodeStep(nextChar3);
                    int i8 = nextInt2;
                    int i9 = i7;
                    while (i9 != 0) {
                        int sum = i8 ^ i9;
                        i9 = (i8 & i9) << 1;
                        i8 = sum;
                    }
                    // Here the shift is subtracted: the encoded step minus (nextInt2 + i7).
                    iArr3[i7] = forCode3.decodeStep(encodeStep3 - i8);
                    i7 = (i7 & 1) + (i7 | 1);
                }
                MessageTask.checkNotNull(jArr, new String(iArr3, 0, i7));
                int seed = MaskSeed.nextInt();
                // By the identity (a | b) & (~a | ~b) = a ^ b this is seed XOR 0xffffc017, and
                // ~-16361 is that same constant's complement.
                short s = (short) ((seed | 0xffffc017) & (~seed | ~-16361));
                int[] iArr4 = new int["".length()];
                StringCharReader stringCharReader4 = new StringCharReader("");
                int i10 = 0;
                while (stringCharReader4.hasNext()) {
                    int nextChar4 = stringCharReader4.nextChar();
                    CodecBase forCode4 = CodecBase.forCode(nextChar4);
                    // The subtracted shift is 2s + i10, since s & s and s | s are both s.
                    iArr4[i10] = forCode4.decodeStep(forCode4.encodeStep(nextChar4) - ((s & s) + (s | s) + i10));
                    i10++;
                }
                // jArr is checked a second time, with a second message, before being wrapped.
                MessageTask.checkNotNull(jArr, new String(iArr4, 0, i10));
                // The wrapped array from ArrayUtils2.wrapLongs becomes the second argument of a
                // new IntRange whose first argument is 0.
                return new IntRange(0, ArrayUtils2.wrapLongs(jArr));
            default:
                return null;
        }
    }

    public static final IntRange wrapArray(long[] jArr) {
        return (IntRange) dispatch(237387, jArr);
    }
}
