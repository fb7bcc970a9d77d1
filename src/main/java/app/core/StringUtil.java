/*
 * String and number helpers: joining an Iterable with a separator through KeyLookupTask.join,
 * summing the Counter counts a KeyExtractor returns for each long, US-locale formatting, and an
 * ISO-8859-1 charset constant. The join and sum helpers share one static switch whose case is the
 * id modulo a value from RandomSeeds.nextInt3(). Each of them first passes its arguments with a
 * message to CheckpointHandleTest.POINTColSet.
 */
package app.core;

public final class StringUtil {
    public static final String joinStrings(String str, Iterable iterable) {
        return (String) dispatch(39567, str, iterable);
    }

    public static final int sumSizes(long[] values, KeyExtractor keyExtractor) {
        return (Integer) dispatch(461582, values, keyExtractor);
    }

    public static Object dispatch(int id, Object... args) {
        Object result;
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                long[] values = (long[]) args[0];
                KeyExtractor keyExtractor = (KeyExtractor) args[1];
                int seed = IntSource.nextInt();
                short key = (short) (~-21939 & seed | ~seed & ~0x55b2);
                int seed2 = IntSource.nextInt();
                short key2 = (short) (~-6993 & seed2 | ~seed2 & ~0x1b50);
                int[] codePoints = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(ch);
                    int step = codec.encodeStep(ch);
                    // bitwise addition: key + index + step
                    int sum = key;
                    int carry = index;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    while (step != 0) {
                        int partial = sum ^ step;
                        step = (sum & step) << 1;
                        sum = partial;
                    }
                    codePoints[index] = codec.decodeStep(sum + key2);
                    index++;
                }
                CheckpointHandleTest.POINTColSet(values, new String(codePoints, 0, index));
                int seed3 = RandomSeeds.nextInt3();
                CheckpointHandleTest.POINTColSet(keyExtractor, UuidTypeHandler.decodeString("", (short) ((seed3 | 0x4bb8) & (~seed3 | ~19384)), (short) (RandomSeeds.nextInt3() ^ 0x45cb)));
                // Each value is boxed and unboxed through LongBoxer, and keyExtractor.extractKey
                // must then return a Counter or a ClassCastException follows. The int total wraps
                // on overflow and an empty array yields 0; counts 2 and 5 give 7.
                int length = values.length;
                int pos = 0;
                int total = 0;
                while (pos < length) {
                    total += ((Counter) keyExtractor.extractKey(LongBoxer.unbox(LongBoxer.box(values[pos])))).count;
                    // Carry addition that raises pos by one.
                    int carry = 1;
                    while (carry != 0) {
                        int partial = pos ^ carry;
                        carry = (pos & carry) << 1;
                        pos = partial;
                    }
                }
                result = total;
                break;
            }
            case 3: {
                String str = (String) args[0];
                Iterable iterable = (Iterable) args[1];
                int seed = SeedGenerator.getSeed();
                CheckpointHandleTest.POINTColSet(str, TextDecoder.decode("", (short) ((seed | 0x899) & (~seed | ~2201)), (short) (SeedGenerator.getSeed() ^ 0x40b4)));
                int seed2 = SeedGenerator.getSeed();
                short key = (short) (~5501 & seed2 | ~seed2 & 0x157d);
                int[] codePoints = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(ch);
                    int step = codec.encodeStep(ch);
                    int doubled = key + key;
                    // (doubled & index) + (doubled | index) is doubled + index, so this computes 2
                    // * key + index + step; for key 3 and index 1, (6 & 1) + (6 | 1) = 0 + 7 = 7.
                    codePoints[index] = codec.decodeStep((doubled & index) + (doubled | index) + step);
                    int carry = 1;
                    while (carry != 0) {
                        int partial = index ^ carry;
                        carry = (index & carry) << 1;
                        index = partial;
                    }
                }
                CheckpointHandleTest.POINTColSet(iterable, new String(codePoints, 0, index));
                // KeyLookupTask.join receives str first and the iterable second, and its
                // CharSequence result is returned as a String.
                result = KeyLookupTask.join((CharSequence) str, iterable).toString();
                break;
            }
            default:
                return null;
        }
        return result;
    }

   /**
    * ISO-8859-1 maps each char from 0 to 255 to exactly one byte; chars above 255 cannot be
    * encoded in it.
    */
   public static java.nio.charset.Charset CHARSET = java.nio.charset.StandardCharsets.ISO_8859_1;

   public static String format(String format, Object... args) {
      // Locale.US fixes the decimal point, so format("%.1f", 1.5) gives "1.5" whatever the device
      // locale.
      return String.format(java.util.Locale.US, format, args);
   }

   public static Object substringOrDefault(String text, int value1, int value2, int value3, Object obj) {
      // text comes back as given, whatever the three ints and obj hold.
      return text;
   }
}
