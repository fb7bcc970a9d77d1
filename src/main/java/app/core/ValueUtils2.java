/*
 * Two static helpers share dispatchUtils, which reduces the selector modulo a runtime value and
 * returns null when nothing matches. One branch scales a long by 1,000,000 when it lies within
 * ±4611686018426 and passes it to ActivityStarterBuilder2.twice, otherwise clamps it to
 * ±4611686018427387903 and wraps it with ClampedValues.of. The other scans a short array downward
 * while a predicate holds, returns TimedValue.takeLast of a computed count at the first failing
 * element, and returns the whole array via ResourceHelper.toList if every element passes.
 */
package app.core;

import java.util.List;

public class ValueUtils2 {
    public static Object dispatchUtils(int sel, Object... args) {
        switch (sel % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                long value = ((Long) args[0]).longValue();
                // The interval keeps the product in range: 4611686018426 × 1,000,000 =
                // 4,611,686,018,426,000,000, below Long.MAX_VALUE, so the multiplication cannot
                // overflow.
                if (new LongInterval(-4611686018426L, 4611686018426L).contains(value)) {
                    return ActivityStarterBuilder2.twice(value * 1000000);
                }
                // Values outside the interval skip the multiplication and are clamped instead;
                // Long.MAX_VALUE, for example, becomes 4611686018427387903.
                return ClampedValues.of(RangeUtils.clamp(value, -4611686018427387903L, 4611686018427387903L));
            }
            case 3: {
                short[] shArr = (short[]) args[0];
                KeyExtractor predicate = (KeyExtractor) args[1];
                short intHere = (short) (Sequence.nextInt() ^ 0xffffd008);
                short intHere2 = (short) (Sequence.nextInt() ^ 0xffff88fb);
                int[] iArr = new int["".length()];
                StringCharReader strReader = new StringCharReader("");
                int indexHere = "".length();
                while (strReader.hasNext()) {
                    int numberAtHere = strReader.nextChar();
                    CodecBase codecAtHere = CodecBase.forCode(numberAtHere);
                    int encodedChar = codecAtHere.encodeStep(numberAtHere);
                    // Per-character offset: key plus index, since (a&b)+(a|b) equals a+b, then
                    // plus the encoded value through the carry loop, minus intHere2.
                    int intHere4 = (intHere & indexHere) + (intHere | indexHere);
                    while (encodedChar != 0) {
                        int temp = intHere4 ^ encodedChar;
                        encodedChar = (intHere4 & encodedChar) << 1;
                        intHere4 = temp;
                    }
                    iArr[indexHere] = codecAtHere.decodeStep(intHere4 - intHere2);
                    int intHere6 = 1;
                    while (intHere6 != 0) {
                        int temp2 = indexHere ^ intHere6;
                        intHere6 = (indexHere & intHere6) << 1;
                        indexHere = temp2;
                    }
                }
                MessageTask.checkNotNull(shArr, new String(iArr, "".length(), indexHere));
                int intHere7 = IntSource.next();
                short shortHere7 = (short) ((intHere7 | 0xffffbce2) & (~intHere7 | ~-17182));
                int intHere8 = IntSource.next();
                short shortHere8 = (short) ((intHere8 | 0xffffc38c) & (~intHere8 | ~-15476));
                int[] iArr2 = new int["".length()];
                StringCharReader strReader2 = new StringCharReader("");
                int indexHere2 = "".length();
                while (strReader2.hasNext()) {
                    int numberAtHere2 = strReader2.nextChar();
                    CodecBase codecAtHere2 = CodecBase.forCode(numberAtHere2);
                    int encodedChar2 = codecAtHere2.encodeStep(numberAtHere2);
                    short[] table = JsonMapAccessor.decodeTable;
                    short tableValue = table[indexHere2 % table.length];
                    int intHere9 = indexHere2 * shortHere8;
                    // Offset is index × shortHere8 + shortHere7, XORed with a decodeTable entry
                    // chosen by index modulo the table length, and subtracted from the encoded
                    // value.
                    int intHere10 = (intHere9 & shortHere7) + (intHere9 | shortHere7);
                    iArr2[indexHere2] = codecAtHere2.decodeStep(encodedChar2 - ((tableValue | intHere10) & (~tableValue | ~intHere10)));
                    indexHere2++;
                }
                MessageTask.checkNotNull(predicate, new String(iArr2, "".length(), indexHere2));
                // The scan starts at CallbackWrapper.lengthOf(shArr) and steps down while the
                // predicate returns true for shArr[i]; the predicate result must be a Boolean.
                int i = CallbackWrapper.lengthOf(shArr);
                while (-1 < i) {
                    if (((Boolean) predicate.extractKey(Short.valueOf(shArr[i]))).booleanValue()) {
                        i--;
                    } else {
                        // (i&1)+(i|1) equals i+1. Example: length 6 with the first failure at
                        // index 2 gives i3 = 3 and remaining = 3.
                        int i3 = (i & 1) + (i | 1);
                        int intHere11 = MersenneTwisterRandom.randomInt();
                        MessageTask.checkNotNull(shArr, ReduceSingleObserver.decodeText("", (short) ((intHere11 | 0xffffafe6) & (~intHere11 | ~-20506))));
                        if (i3 >= 0) {
                            // remaining is floored at 0 before being passed to
                            // TimedValue.takeLast.
                            int remaining = shArr.length - i3;
                            return TimedValue.takeLast(shArr, remaining < 0 ? 0 : remaining);
                        }
                        // A negative i3 throws IllegalArgumentException whose message joins a
                        // string from LongArrayFiller.decryptString, the value of i3 and a suffix
                        // built by the loop below.
                        StringBuilder builder = new StringBuilder();
                        int intHere12 = SeedGenerator.getSeed();
                        int intHere13 = SeedGenerator.getSeed();
                        StringBuilder builder1 = builder.append(LongArrayFiller.decryptString("",
                                (short) (~415 & intHere12 | ~intHere12 & 0x19f), (short) ((intHere13 | 0x178b) & (~intHere13 | ~6027))))
                                .append(i3);
                        short shortHere14 = (short) (RandomSeeds.nextInt3() ^ 0x39f0);
                        int intHere15 = RandomSeeds.nextInt3();
                        short shortHere15 = (short) ((intHere15 | 0x3663) & (~intHere15 | ~13923));
                        int[] iArr3 = new int["".length()];
                        StringCharReader strReader3 = new StringCharReader("");
                        int indexHere3 = "".length();
                        while (strReader3.hasNext()) {
                            int numberAtHere3 = strReader3.nextChar();
                            CodecBase codecAtHere3 = CodecBase.forCode(numberAtHere3);
                            int encodedChar3 = codecAtHere3.encodeStep(numberAtHere3);
                            int intHere16 = shortHere14 + indexHere3;
                            iArr3[indexHere3] = codecAtHere3.decodeStep((intHere16 & encodedChar3) + (intHere16 | encodedChar3) + shortHere15);
                            indexHere3++;
                        }
                        String message = builder1.append(new String(iArr3, "".length(), indexHere3)).toString();
                        throw new IllegalArgumentException(message.toString());
                    }
                }
                // Reached only when the scan runs past index 0 with every element accepted by the
                // predicate.
                return ResourceHelper.toList(shArr);
            }
            default:
                return null;
        }
    }

    public static final long clampLong(long j) {
        // Unboxes the result as a Long, so a null or non-Long result from dispatchUtils throws.
        return ((Long) dispatchUtils(303326, Long.valueOf(j))).longValue();
    }

    /**
     * Returns the list from the predicate scan, or null if the selector matches no branch.
     */
    public static final List collectList(short[] sArr, KeyExtractor predicate) {
        return (List) dispatchUtils(454989, sArr, predicate);
    }
}
