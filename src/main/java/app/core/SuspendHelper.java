/*
 * Provides two fallback lookups that take a KeyExtractor as the default supplier: readShort reads
 * an element of a short array, resume unwraps a kotlin.Result. Both wrappers pass a routing code
 * to dispatch, which reduces it modulo a value from RandomSeeds.nextInt3() and returns null for
 * any code matching no case. Each case first checks its arguments with MessageTask.checkNotNull,
 * building the messages from seeds drawn from Sequence.
 */
package app.core;

import kotlin.Result;

public class SuspendHelper {
    public static final short readShort(short[] shArr, int i, KeyExtractor keyExtractor) {
        // The index is boxed to Integer because dispatch takes only Objects, and the Short it
        // returns is unboxed here.
        return (Short) dispatch(204416, shArr, Integer.valueOf(i), keyExtractor);
    }

    public static final Object resume(Object obj, KeyExtractor keyExtractor) {
        return dispatch(422019, obj, keyExtractor);
    }

    public static Object dispatch(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                // element at the index, or the fallback's value when the index is out of range
                short[] sArr = (short[]) objArr[0];
                int intValue = ((Integer) objArr[1]).intValue();
                KeyExtractor keyExtractor = (KeyExtractor) objArr[2];
                short x = (short) (Sequence.nextInt() ^ 0xffffd1e7);
                int[] iArr = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int i1 = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextChar();
                    CodecBase forCode = CodecBase.forCode(codePoint);
                    // (x | i1) & (~x | ~i1) equals x XOR i1, so each step subtracts the seed XOR
                    // the position.
                    iArr[i1] = forCode.decodeStep(forCode.encodeStep(codePoint) - ((x | i1) & (~x | ~i1)));
                    i1++;
                }
                MessageTask.checkNotNull(sArr, new String(iArr, 0, i1));
                short x2 = (short) (Sequence.nextInt() ^ 0xffff89ff);
                int nextInt = Sequence.nextInt();
                // Because 0xffffe9ed is -5651, this expression is nextInt XOR -5651 before
                // narrowing to short.
                short x3 = (short) ((nextInt | 0xffffe9ed) & (~nextInt | ~-5651));
                int[] iArr2 = new int["".length()];
                StringCharReader reader2 = new StringCharReader("");
                int i2 = 0;
                while (reader2.hasNext()) {
                    int codePoint = reader2.nextChar();
                    CodecBase forCode = CodecBase.forCode(codePoint);
                    int encodeStep = forCode.encodeStep(codePoint);
                    short[] sArr2 = JsonMapAccessor.decodeTable;
                    short key = sArr2[i2 % sArr2.length];
                    // doubles x2 by carry propagation
                    int doubled = x2;
                    int carry = x2;
                    while (carry != 0) {
                        int sum = doubled ^ carry;
                        carry = (doubled & carry) << 1;
                        doubled = sum;
                    }
                    int step = i2 * x3;
                    iArr2[i2] = forCode.decodeStep((key ^ (doubled & step) + (doubled | step)) + encodeStep);
                    // (a & 1) + (a | 1) equals a + 1 for any int, so this is a plain increment.
                    i2 = (i2 & 1) + (i2 | 1);
                }
                MessageTask.checkNotNull(keyExtractor, new String(iArr2, 0, i2));
                // Indices from 0 through CallbackWrapper.lengthOf(sArr) inclusive read the array;
                // any other index, negatives included, is handed to keyExtractor as an Integer.
                if (intValue >= 0 && intValue <= CallbackWrapper.lengthOf(sArr)) {
                    return sArr[intValue];
                }
                // The extractor must return a Number, which is narrowed with shortValue, so 70000
                // becomes 4464.
                return Short.valueOf(((Number) keyExtractor.extractKey(Integer.valueOf(intValue))).shortValue());
            }
            case 3: {
                // success value, or the fallback's value for a failure
                Object obj = objArr[0];
                KeyExtractor keyExtractor2 = (KeyExtractor) objArr[1];
                int nextInt2 = Sequence.nextInt();
                int nextInt3 = Sequence.nextInt();
                MessageTask.checkNotNull(keyExtractor2, StringComparator.decodeString("", (short) (~-23476 & nextInt2 | ~nextInt2 & ~0x5bb3), (short) ((nextInt3 | 0xffffd11d) & (~nextInt3 | ~-12003))));
                // Only a Result.Failure carries an exception; any other object, null included,
                // counts as a success value and is returned unchanged.
                Throwable error = obj instanceof Result.Failure ? ((Result.Failure) obj).exception : null;
                if (error != null) {
                    Result.Companion companion = Result.Companion;
                    // The failure's exception, not the wrapping object, goes to the extractor, and
                    // whatever it returns replaces the result.
                    return keyExtractor2.extractKey(error);
                }
                return obj;
            }
        }
        return null;
    }
}
