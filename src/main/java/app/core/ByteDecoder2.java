/*
 * Provides two static helpers, one that groups an iterable's values by key and one that copies a
 * byte array, both routed through a single dispatch method that selects a case from an integer id
 * and an untyped argument array. groupBy and copyOf pack their parameters into that array in a
 * fixed order, and each case casts the slots back in the same order, so the two sides must change
 * together. Each case first null-checks its inputs, using messages built at run time, then does
 * its work and returns the result as Object for the caller to cast.
 */
package app.core;

import es.velriria.caixabanksign.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class ByteDecoder2 {

    /**
     * The case is chosen by the remainder of id divided by a value mixed from
     * RandomSeeds.nextInt3(); an id whose remainder matches no case returns null.
     */
    public static Object dispatch(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {

            // Groups the selected values of source by their selected key into target.
            case 1: {
                // Slot order is source, target, key selector, value selector, matching the array
                // groupBy builds.
                Iterable source = (Iterable) args[0];
                Map target = (Map) args[1];
                KeyExtractor keySelector = (KeyExtractor) args[2];
                KeyExtractor valueSelector = (KeyExtractor) args[3];

                short s = (short) (RandomSource.nextInt2() ^ -17240);
                short s2 = (short) (RandomSource.nextInt2() ^ -18475);
                int[] chars = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int b = 0;
                // Builds the null-check message one code point at a time: each is encoded, has s
                // plus the running index added, has s2 subtracted and is decoded back.
                while (stringCharReader.hasNext()) {
                    int codePoint = stringCharReader.nextChar();
                    CodecBase codec = CodecBase.forCode(codePoint);
                    int encoded = codec.encodeStep(codePoint);
                    int total = s + b;
                    // Adds encoded into total without using +: the xor keeps the bits that do not
                    // carry and the shifted and moves the carries, repeating until none are left;
                    // e.g. 5 and 3 step through 6 and 2, then 4 and 4, then 0 and 8, ending at 8.
                    while (encoded != 0) {
                        int sum = total ^ encoded;
                        encoded = (total & encoded) << 1;
                        total = sum;
                    }
                    chars[b] = codec.decodeStep(total - s2);
                    b++;
                }
                MessageTask.checkNotNull(source, new String(chars, 0, b));

                int seed = IntSource.nextInt();
                // (a | b) & (~a | ~b) is a xor b, so b2 is the low 16 bits of seed xor -31296.
                short b2 = (short) ((seed | -31296) & (~seed | ~-31296));
                int seed2 = IntSource.nextInt();
                short s3 = (short) (~-11900 & seed2 | ~seed2 & ~0x2E7B);
                int[] chars2 = new int["".length()];
                StringCharReader stringCharReader2 = new StringCharReader("");
                int b3 = 0;
                while (stringCharReader2.hasNext()) {
                    int codePoint2 = stringCharReader2.nextChar();
                    CodecBase codec2 = CodecBase.forCode(codePoint2);
                    int encoded2 = codec2.encodeStep(codePoint2);
                    short[] offsets = OffsetSource.offsets;
                    short offset = offsets[b3 % offsets.length];
                    // The shift for each character xors an entry taken cyclically from
                    // OffsetSource.offsets with index * s3 + b2.
                    int i5 = (offset | (b3 * s3 + b2)) & (~offset | ~(b3 * s3 + b2));
                    chars2[b3] = codec2.decodeStep(encoded2 - i5);
                    // (b & 1) + (b | 1) always equals b + 1; e.g. 4 gives 0 + 5 = 5 and 5 gives 1
                    // + 5 = 6.
                    b3 = (b3 & 1) + (b3 | 1);
                }
                MessageTask.checkNotNull(target, new String(chars2, 0, b3));

                int seed3 = SeedGenerator.getSeed();
                short b4 = (short) (~31469 & seed3 | ~seed3 & 0x7AED);
                int[] chars3 = new int["".length()];
                StringCharReader stringCharReader3 = new StringCharReader("");
                int b5 = 0;
                while (stringCharReader3.hasNext()) {
                    int codePoint3 = stringCharReader3.nextChar();
                    CodecBase codec3 = CodecBase.forCode(codePoint3);
                    int encoded3 = codec3.encodeStep(codePoint3);
                    chars3[b5] = codec3.decodeStep(encoded3 - ((b4 | b5) & (~b4 | ~b5)));
                    b5 = (b5 & 1) + (b5 | 1);
                }
                MessageTask.checkNotNull(keySelector, new String(chars3, 0, b5));
                MessageTask.checkNotNull(valueSelector, StringCipher.decryptString("", (short) (IntSource.nextInt() ^ -23726), (short) (IntSource.nextInt() ^ -18444)));

                // For each element the key is extracted, and a new list is stored under that key
                // whenever target holds null for it; the extracted value is then appended. Values
                // within a list keep source order, e.g. source 1, 2, 3 with key x % 2 and value x
                // gives 1 -> [1, 3] and 0 -> [2]. target is changed in place and also returned.
                for (Object obj : source) {
                    Object key = keySelector.extractKey(obj);
                    Object existingList = target.get(key);
                    if (existingList == null) {
                        List list = new ArrayList();
                        target.put(key, list);
                        existingList = list;
                    }
                    ((List) existingList).add(valueSelector.extractKey(obj));
                }
                return target;
            }

            // Copy bytes out of the buffer and wrap them.
            case 2:
                byte[] bytes = (byte[]) args[0];
                short s5 = (short) (MersenneTwisterRandom.randomInt() ^ -5604);
                int randomInt = MersenneTwisterRandom.randomInt();
                MessageTask.checkNotNull(bytes, StringComparator.decodeString("", s5, (short) (~-30839 & randomInt | ~randomInt & ~0x7876)));
                // Copying before wrapping means later writes to the caller's array do not reach
                // the wrapped result.
                byte[] copy = Arrays.copyOf(bytes, bytes.length);
                int seedIndex = SeedState.getSeedIndex();
                short b6 = (short) (~9877 & seedIndex | ~seedIndex & 0x2695);
                short s6 = (short) (SeedState.getSeedIndex() ^ 0x38D4);
                int[] chars4 = new int["".length()];
                StringCharReader stringCharReader4 = new StringCharReader("");
                int b7 = 0;
                while (stringCharReader4.hasNext()) {
                    int codePoint4 = stringCharReader4.nextChar();
                    CodecBase codec4 = CodecBase.forCode(codePoint4);
                    chars4[b7] = codec4.decodeStep(codec4.encodeStep(codePoint4) - (((b6 | (b7 * s6)) & (~b6 | ~(b7 * s6)))));
                    b7 = (b7 & 1) + (b7 | 1);
                }
                NodeMap.requireNonNull(copy, new String(chars4, 0, b7));
                return ResultCallable3.wrapBytes(copy);

            default:
                return null;
        }
    }

    /**
     * The arguments are passed in the order case 1 casts them: source, target, key selector, value
     * selector.
     */
    public static final Map groupBy(Iterable iterable, Map map, KeyExtractor transformer, KeyExtractor transformer2) {
        return (Map) dispatch(316513, iterable, map, transformer, transformer2);
    }

    public static final byte[] copyOf(byte[] bytes) {
        // The array is placed in args[0] as one element, which is where case 2 reads it.
        return (byte[]) dispatch(633026, new Object[]{bytes});
    }

    public static long hashSeedA = 2026620218879969836L;
    public static long hashSeedB = 8571289934935992137L;
    /**
     * Plural-resource ids for hours, minutes and seconds, read from the generated R class when the
     * class initialises.
     */
    public static int hoursId = R.plurals.accessibility_hours;
    public static int minutesId = R.plurals.accessibility_minutes;
    public static int secondsId = R.plurals.accessibility_seconds;
}
