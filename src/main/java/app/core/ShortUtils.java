/*
 * Offers two static helpers reached through dispatchStatic. One counts leading zero bits of a
 * short as a 16-bit value, and the other groups the elements of a boolean array into lists inside
 * a caller-supplied map. The dispatch code is reduced against a value from RandomSeeds.nextInt3()
 * to choose the branch. compare simply forwards to Integer.compare.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ShortUtils {

    public ShortUtils() {
    }

    public static final int leadingZeros(short s) {
        return (Integer) dispatchStatic(138476, s);
    }

    public static final Map groupBy(boolean[] whichArray, Map map, KeyExtractor keyExtractor) {
        return (Map) dispatchStatic(243981, whichArray, map, keyExtractor);
    }

    public static Object dispatchStatic(int code, Object... args) {
        int op = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (op) {
            // Groups the booleans by the key the extractor returns. It fills the map that was
            // passed in and returns that same map.
            case 3: {
                boolean[] whichArray = (boolean[]) args[0];
                Map map = (Map) args[1];
                Object result = map;
                KeyExtractor keyExtractor = (KeyExtractor) args[2];
                short s = (short) (SeedStore.classSeed() ^ 0xFFFFEDBC);
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int c = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(c);
                    int step = codec.encodeStep(c);
                    short[] table = JsonMapAccessor.decodeTable;
                    short key = table[count % table.length];
                    // (a & b) + (a | b) equals a + b, so doubled is 2 * s and offset is doubled +
                    // count. The mask is key XOR offset.
                    int doubled = (s & s) + (s | s);
                    int offset = (doubled & count) + (doubled | count);
                    int mask = (key | offset) & (~key | ~offset);
                    chars[count] = codec.decodeStep((mask & step) + (mask | step));
                    // count += 1, written as a carry loop
                    int carry = 1;
                    while (carry != 0) {
                        int sum = count ^ carry;
                        carry = (count & carry) << 1;
                        count = sum;
                    }
                }
                Preconditions2.checkNotNull(whichArray, new String(chars, 0, count));
                int seed = Sequence.nextInt();
                short s1 = (short) (~-26335 & seed | ~seed & ~0x66DE);
                int[] chars2 = new int["".length()];
                StringCharReader reader2 = new StringCharReader("");
                int count2 = 0;
                while (reader2.hasNext()) {
                    int c = reader2.nextChar();
                    CodecBase codec = CodecBase.forCode(c);
                    chars2[count2] = codec.decodeStep(codec.encodeStep(c) - (s1 + count2));
                    count2++;
                }
                Preconditions2.checkNotNull(result, new String(chars2, 0, count2));
                Preconditions2.checkNotNull(keyExtractor,
                        MessageDecoder.decode("", (short) (MersenneTwisterRandom.randomInt() ^ 0xFFFFE37A)));
                int length = whichArray.length;
                // Each group list is created on the first key that needs it and appended in array
                // order. For [true, false, true] with an identity extractor, the map gains true ->
                // [true, true] and false -> [false].
                for (int i = 0; i < length; i = (i & 1) + (i | 1)) {
                    boolean value = whichArray[i];
                    Object groupKey = keyExtractor.extractKey(value);
                    Object group = map.get(groupKey);
                    // Keys that are already mapped to a non-null value are reused. That value must
                    // be a List, or the add below throws ClassCastException.
                    if (group == null) {
                        group = (List) new ArrayList<>();
                        map.put(groupKey, group);
                    }
                    ((List) group).add(Boolean.valueOf(value));
                }
                return result;
            }
            case 2: {
                short s = ((Short) args[0]).shortValue();
                // s + 0xFFFF - (s | 0xFFFF) equals s & 0xFFFF. This removes sign extension, so -1
                // becomes 0xFFFF before the 32-bit zero count.
                int leading = java.lang.Integer.numberOfLeadingZeros(s + '\uffff' - (s | 0xFFFF));
                int zeros = leading;
                // (z & 0xFFFFFFF0) + (z | 0xFFFFFFF0) equals z - 16, which turns the 32-bit count
                // into a 16-bit count. s = 1 gives 31 - 16 = 15, s = -1 gives 0, and s = 0 gives
                // 16.
                return (zeros & 0xFFFFFFF0) + (zeros | 0xFFFFFFF0);
            }
        }
        return null;
    }

   public static int compare(int value1, int value2) {
      // Returns a negative number, zero or a positive number as value1 is less than, equal to or
      // greater than value2.
      return Integer.compare(value1, value2);
   }
}
