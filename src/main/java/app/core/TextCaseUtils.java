/*
 * Two null-checked helpers: copyMap passes a non-null map to AuthDigitView.toSingletonMap and
 * returns the result, and toUpperLocale upper-cases a string using an explicit Locale. Both
 * forward a fixed opcode to the shared dispatch switch. Each case first builds its check messages
 * one character at a time through CodecBase, with keys drawn from seed sources, and then checks
 * its arguments before using them. toUpperLocale also checks its own result before returning it.
 */
package app.core;

import java.util.Locale;
import java.util.Map;

public class TextCaseUtils {
    /**
     * These bounds are public and not final, so any class can change them at run time.
     */
    public static float scaleMax = 10.0f;
    public static float scaleMin = 1.0f;
    public static long seedOne = 3562861878281475070L;
    public static long seedThree = 466549804534799122L;
    public static long seedTwo = -4457200895834877300L;

    public static final Map copyMap(Map map) {
        return (Map) dispatch(32972, map);
    }

    public static final String toUpperLocale(String str, Locale locale) {
        return (String) dispatch(448395, str, locale);
    }

    public static Object dispatch(int i, Object... args) {
        Object obj;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                Map map = (Map) args[0];
                // The two keys come from separate calls to RandomSeeds.nextInt3(), each XORed with
                // a fixed constant in the (~c & x | ~x & c) form.
                int nextInt3 = RandomSeeds.nextInt3();
                short s = (short) (~30590 & nextInt3 | ~nextInt3 & 0x777e);
                int nextInt32 = RandomSeeds.nextInt3();
                short s1 = (short) (~22540 & nextInt32 | ~nextInt32 & 0x580c);
                int[] codes = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int i2 = 0;
                while (reader.hasNext()) {
                    int nextChar = reader.nextChar();
                    CodecBase codecBase = CodecBase.forCode(nextChar);
                    int encodeStep = codecBase.encodeStep(nextChar);
                    short[] table = JsonMapAccessor.decodeTable;
                    short s2 = table[i2 % table.length];
                    int i5 = s;
                    int i6 = s;
                    // This carry loop doubles s, so i5 becomes s + s; the next loop adds i2 * s1
                    // the same way. Example: s = 3, s1 = 2, i2 = 1 gives 6 + 2 = 8.
                    while (i6 != 0) {
                        int i7 = i5 ^ i6;
                        i6 = (i5 & i6) << 1;
                        i5 = i7;
                    }
                    int i7 = i2 * s1;
                    while (i7 != 0) {
                        int i8 = i5 ^ i7;
                        i7 = (i5 & i7) << 1;
                        i5 = i8;
                    }
                    // XORs the running key with the table entry, which is chosen by i2 modulo the
                    // table length so the index wraps around.
                    int i8 = ~i5 & s2 | ~s2 & i5;
                    // Adds encodeStep with the same carry loop before mapping the value back.
                    while (encodeStep != 0) {
                        int i9 = i8 ^ encodeStep;
                        encodeStep = (i8 & encodeStep) << 1;
                        i8 = i9;
                    }
                    codes[i2] = codecBase.decodeStep(i8);
                    i2++;
                }
                Coerce.checkNotNull(map, new String(codes, 0, i2));
                // Returns AuthDigitView.toSingletonMap(map) unchanged; nothing else is done to the
                // map here.
                obj = AuthDigitView.toSingletonMap(map);
                break;
            }
            case 3: {
                String str = (String) args[0];
                Locale locale = (Locale) args[1];
                int next = IntSource.next();
                short s1 = (short) (~-25247 & next | ~next & ~0x629e);
                int next2 = IntSource.next();
                short s2 = (short) (~-28284 & next2 | ~next2 & ~0x6e7b);
                int[] codes2 = new int["".length()];
                StringCharReader reader2 = new StringCharReader("");
                int i5 = 0;
                while (reader2.hasNext()) {
                    int nextChar2 = reader2.nextChar();
                    CodecBase codecBase2 = CodecBase.forCode(nextChar2);
                    int encodeStep2 = codecBase2.encodeStep(nextChar2);
                    int i6 = s1;
                    int i7 = i5;
                    while (i7 != 0) {
                        int i8 = i6 ^ i7;
                        i7 = (i6 & i7) << 1;
                        i6 = i8;
                    }
                    // The carry loop made i6 equal s1 + i5; adding encodeStep through (a & b) + (a
                    // | b) and then s2 gives decodeStep(s1 + i5 + encodeStep + s2).
                    int i8 = (i6 & encodeStep2) + (i6 | encodeStep2);
                    int i9 = s2;
                    while (i9 != 0) {
                        int i10 = i8 ^ i9;
                        i9 = (i8 & i9) << 1;
                        i8 = i10;
                    }
                    codes2[i5] = codecBase2.decodeStep(i8);
                    // (i5 & 1) + (i5 | 1) equals i5 + 1; for example, 4 gives 0 + 5 = 5.
                    i5 = (i5 & 1) + (i5 | 1);
                }
                Coerce.checkNotNull(str, new String(codes2, 0, i5));
                short seedIndex = (short) (SeedState.getSeedIndex() ^ 760);
                short seedIndex2 = (short) (SeedState.getSeedIndex() ^ 29027);
                int[] codes3 = new int["".length()];
                StringCharReader reader3 = new StringCharReader("");
                int i7 = 0;
                while (reader3.hasNext()) {
                    int nextChar3 = reader3.nextChar();
                    CodecBase codecBase3 = CodecBase.forCode(nextChar3);
                    // The offset subtracted from the encoded step is (i7 * key2) ^ key1.
                    codes3[i7] = codecBase3.decodeStep(codecBase3.encodeStep(nextChar3) - ((i7 * seedIndex2) ^ seedIndex));
                    i7++;
                }
                Coerce.checkNotNull(locale, new String(codes3, 0, i7));
                // Uses the caller's locale rather than the default, so the result differs for
                // locales with special casing rules, such as Turkish dotted and dotless i.
                String upperCase = str.toUpperCase(locale);
                short s5 = (short) (RandomSource.nextInt2() ^ -25713);
                int nextInt2 = RandomSource.nextInt2();
                IntRange.requireNonNull(upperCase, ObservableWrapper6.decodeString("", s5, (short) (~-8382 & nextInt2 | ~nextInt2 & ~0x20bd)));
                obj = upperCase;
                break;
            }
            default:
                return null;
        }
        return obj;
    }
}
