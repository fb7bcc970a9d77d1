/*
 * Provides a Float-typed property whose name comes from decryptPair with keys derived from seeds.
 * Two static helpers share dispatchStatic. One branch scans a short array backward and returns the
 * first element a predicate accepts, throwing NoSuchElementException when none does. Another
 * returns the given text, or the supplier's value when the text is empty. Instance calls go
 * through dispatchInstance, which answers one reduced code with an empty array and hands every
 * other code to the parent.
 */
package app.core;

import java.util.NoSuchElementException;

public class FloatStringDecoder extends TypedValueProperty<Float> {

    public FloatStringDecoder() {
        super(nameFor(), Float.class);
    }

    /**
     * Both key shorts are recomputed from SeedStore.classSeed on each call, so the name follows
     * that seed's current value.
     */
    private static String nameFor() {
        int i = SeedStore.classSeed();
        return ScheduledTaskPool.decryptPair("", (short) (~-14290 & i | ~i & ~0x37d1), (short) (SeedStore.classSeed() ^ 0xffff8eba));
    }

    // Routes an operation code to its implementation; the code is reduced by a runtime key.
    public static Object dispatchStatic(int i, Object... objArr) {
        Object obj;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 30:
                {
                    short[] sArr = (short[]) objArr[0];
                    KeyExtractor keyExtractor = (KeyExtractor) objArr[1];
                    short seed = (short) (SeedGenerator.getSeed() ^ 0x175c);
                    int seed2 = SeedGenerator.getSeed();
                    short s = (short) ((seed2 | 0x5c70) & (~seed2 | ~23664));
                    int[] iArr = new int["".length()];
                    StringCharReader stringCharReader = new StringCharReader("");
                    int i2 = 0;
                    // Builds the null-check message one code point at a time, shifting each by the
                    // seed plus its position and by s before decoding.
                    while (stringCharReader.hasNext()) {
                        int nextChar = stringCharReader.nextChar();
                        CodecBase forCode = CodecBase.forCode(nextChar);
                        int encodeStep = forCode.encodeStep(nextChar);
                        int i3 = seed;
                        int i4 = i2;
                        // adds i2 to the seed using only bit operations
                        while (i4 != 0) {
                            // Worked example, seed 5 and position 3: 5^3=6 with carry 2, then
                            // 6^2=4 with carry 4, then 4^4=0 with carry 8, then 0^8=8 with no
                            // carry, which gives 5+3.
                            int i5 = i3 ^ i4;
                            i4 = (i3 & i4) << 1;
                            i3 = i5;
                        }
                        iArr[i2] = forCode.decodeStep(encodeStep - i3 - s);
                        i2++;
                    }
                    // A null array is rejected before the search starts.
                    MessageTask.checkNotNull(sArr, new String(iArr, 0, i2));
                    int seed3 = SeedStore.classSeed();
                    MessageTask.checkNotNull(keyExtractor, StringDecoder3.decode("", (short) (~-16476 & seed3 | ~seed3 & ~0x405b)));
                    int length = sArr.length;
                    // (length & ~0) + (length | -1) equals length - 1, the last index. For length
                    // 4 it is 4 + (-1) = 3. An empty array gives -1, so the loop is skipped.
                    int i6 = (length & ~0) + (length | 0xffffffff);
                    // searches from the last element towards the first
                    if (i6 >= 0) {
                        while (true) {
                            int i7 = i6 - 1;
                            short primitive = ShortConverter.toPrimitive(sArr[i6]);
                            // Each element is boxed and given to the predicate, and the first true
                            // result found going backward ends the search.
                            if (((Boolean) keyExtractor.extractKey(ShortConverter.toWrapper(primitive))).booleanValue()) {
                                return Short.valueOf(primitive);
                            }
                            // Stops once index 0 has been tested.
                            if (i7 < 0) {
                                break;
                            }
                            i6 = i7;
                        }
                    }
                    // Reached when no element matches, an empty array included.
                    int i8 = Sequence.nextInt();
                    throw new NoSuchElementException(CipherUtils.decryptString("", (short) ((i8 | 0xffffbb9b) & (~i8 | ~-17509))));
                }
            case 32:
                {
                    CharSequence charSequence = (CharSequence) objArr[0];
                    obj = charSequence;
                    ValueSupplier2 valueSupplier2 = (ValueSupplier2) objArr[1];
                    int seed4 = SeedGenerator.getSeed();
                    short s2 = (short) ((seed4 | 0x6df) & (~seed4 | ~1759));
                    int[] iArr2 = new int["".length()];
                    StringCharReader stringCharReader2 = new StringCharReader("");
                    int i10 = 0;
                    while (stringCharReader2.hasNext()) {
                        int nextChar2 = stringCharReader2.nextChar();
                        CodecBase forCode2 = CodecBase.forCode(nextChar2);
                        int encodeStep2 = forCode2.encodeStep(nextChar2);
                        // Each position also mixes in an entry of the shared decodeTable, cycling
                        // by position modulo the table length. That entry is XORed with the seed
                        // plus the position.
                        short s3 = JsonMapAccessor.decodeTable[i10 % JsonMapAccessor.decodeTable.length];
                        int i11 = s2;
                        int i12 = i10;
                        while (i12 != 0) {
                            int i13 = i11 ^ i12;
                            i12 = (i11 & i12) << 1;
                            i11 = i13;
                        }
                        iArr2[i10] = forCode2.decodeStep(encodeStep2 - ((s3 | i11) & (~s3 | ~i11)));
                        // Adds 1 to the position with the same carry loop.
                        int i14 = 1;
                        while (i14 != 0) {
                            int i15 = i10 ^ i14;
                            i14 = (i10 & i14) << 1;
                            i10 = i15;
                        }
                    }
                    MessageTask.checkNotNull(valueSupplier2, new String(iArr2, 0, i10));
                    // Only a zero-length sequence is replaced by the supplier's result. Any other
                    // sequence, whitespace included, is returned as it is.
                    if (charSequence.length() == 0) {
                        obj = valueSupplier2.get3();
                    }
                    break;
                }
            default:
                return null;
        }
        return obj;
    }

    private Object dispatchInstance(int i, Object... objArr) {
        // The reduced code, not the raw one, is what the parent's dispatch receives.
        int i2 = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (i2) {
            case 26:
                return new Object[0];
            default:
                return super.dispatch(i2, objArr);
        }
    }

    public static final short findShort(short[] sArr, KeyExtractor keyExtractor) {
        return ((Short) dispatchStatic(105534, sArr, keyExtractor)).shortValue();
    }

    public static final Object evaluateText(CharSequence charSequence, ValueSupplier2 valueSupplier2) {
        return dispatchStatic(481394, charSequence, valueSupplier2);
    }

    @Override
    public Object[] getItems() {
        return (Object[]) dispatchInstance(461606, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchInstance(i, objArr);
    }
}
