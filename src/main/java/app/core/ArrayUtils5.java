/*
 * Offers two static helpers, each of which packs its arguments into an Object array for
 * invokeStatic. invokeStatic reduces the opcode by a runtime-computed modulus and switches on the
 * result. Case 2 chooses one of two bytes by comparing their unsigned values. Case 3 null-checks
 * both arguments and sorts a long array by keys taken from a KeyExtractor. Any unmatched opcode
 * returns null.
 */
package app.core;

import java.util.Comparator;
import java.util.List;

public final class ArrayUtils5 {
    public static final byte min(byte b2, byte b3) {
        return ((Byte) invokeStatic(573680, Byte.valueOf(b2), Byte.valueOf(b3))).byteValue();
    }

    public static final List sortedList(long[] ArrLong, KeyExtractor keyExtractor) {
        return (List) invokeStatic(600057, ArrLong, keyExtractor);
    }

    public static Object invokeStatic(int opcode, Object... params) {
        int opcode2 = opcode % (0x7C9F1820 ^ RandomSeeds.nextInt3());
        switch (opcode2) {
            case 2:
                byte b2 = ((Byte) params[0]).byteValue();
                byte b3 = ((Byte) params[1]).byteValue();
                // Compares both bytes as unsigned values.
                return ClickHandler9.compare((-1 - ((-1 - b2) | (-1 - 255))), (-1 - ((-1 - b3) | (-1 - 255)))) < 0 ? Byte.valueOf(b3) : Byte.valueOf(b2);
            case 3:
                long[] ArrLong = (long[]) params[0];
                KeyExtractor keyExtractor = (KeyExtractor) params[1];
                short key = (short) (SeedGenerator.getSeed() ^ 0x7AE2);
                int iconId = SeedGenerator.getSeed();
                // The expression (x | k) & (~x | ~k) equals x ^ k, so key2 is the seed XORed with
                // 0x4A9A and then truncated to a short.
                short key2 = (short) ((iconId | 0x4A9A) & (~iconId | ~0x4A9A));
                int[] EventHandler2Array = new int[0 ^ 0];
                StringCharReader function1CharReader = new StringCharReader("");
                int i = 0;
                while (true) {
                    if (!function1CharReader.hasNext()) {
                        break;
                    }
                    int charIndexc = function1CharReader.nextChar();
                    CodecBase codec = CodecBase.forCode(charIndexc);
                    int encodeStep = codec.encodeStep(charIndexc);
                    int i2 = i * key2;
                    // This is the same XOR form as above, so s starts as (i * key2) ^ key.
                    int s = (i2 | key) & (~i2 | ~key);
                    int i4 = encodeStep;
                    // This loop adds i4 to s. XOR gives the sum bits and the shifted AND gives the
                    // carry, and the loop stops once no carry remains. For example, with s=5 and
                    // i4=3 the values go 6 with carry 2, then 4 with carry 4, then 0 with carry 8,
                    // then 8 with carry 0, giving 8.
                    while (i4 != 0) {
                        int i5 = s ^ i4;
                        i4 = (s & i4) << 1;
                        s = i5;
                    }
                    EventHandler2Array[i] = codec.decodeStep(s);
                    i++;
                }
                // The characters decoded so far, i of them, form the message passed to the null
                // check on the array.
                MessageTask.checkNotNull(ArrLong, new String(EventHandler2Array, 0, i));
                short key3 = (short) (Sequence.nextInt() ^ 0xB404);
                int parseInt = Sequence.nextInt();
                short key4 = (short) ((parseInt | 0xBEF8) & (~parseInt | ~0xBEF8));
                int[] EventHandler2Array2 = new int[0 ^ 0];
                StringCharReader guard$LambdaCharReader = new StringCharReader("");
                int i6 = 0;
                while (true) {
                    if (!guard$LambdaCharReader.hasNext()) {
                        break;
                    }
                    int charIndexc2 = guard$LambdaCharReader.nextChar();
                    CodecBase codec2 = CodecBase.forCode(charIndexc2);
                    int encodeStep2 = codec2.encodeStep(charIndexc2);
                    // The carry loop below computes i7 = key3 + i6, which is then subtracted from
                    // the encoded step along with key4.
                    int i7 = key3;
                    int i8 = i6;
                    while (i8 != 0) {
                        int i9 = i7 ^ i8;
                        i8 = (i7 & i8) << 1;
                        i7 = i9;
                    }
                    EventHandler2Array2[i6] = codec2.decodeStep((encodeStep2 - i7) - key4);
                    // The expression (i6 & 1) + (i6 | 1) equals i6 + 1 for any int. For example,
                    // i6=2 gives 0 + 3 = 3, and i6=3 gives 1 + 3 = 4.
                    i6 = (i6 & 1) + (i6 | 1);
                }
                MessageTask.checkNotNull(keyExtractor, new String(EventHandler2Array2, 0, i6));
                // The sort runs only after both null checks pass. Ordering comes from a
                // ComparatorAdapter that wraps the key extractor.
                return Sorter.sort(ArrLong, (Comparator) new ComparatorAdapter<>(keyExtractor));
            default:
                return null;
        }
    }
}
