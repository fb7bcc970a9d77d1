/*
 * Sums the shorts of an array after mapping each one, widened to a number, through a key
 * extractor, giving the total as a double. Both arguments pass null checks whose messages are
 * built char by char from seeded keys. The work runs only when the selector's remainder by a
 * seeded divisor equals 2; otherwise null is returned and the unboxing in sumNumbers fails.
 */
package app.core;

public class NumberSummer {
    public NumberCache cache;

    public static final double sumNumbers(short[] values, KeyExtractor keyExtractor) {
        return ((Double) dispatchStatic(567086, values, keyExtractor)).doubleValue();
    }

    public static Object dispatchStatic(int n, Object... objArr) {
        if (n % (0x7c9f1820 ^ RandomSeeds.nextSeed()) != 2) {
            return null;
        }
        short[] values = (short[]) objArr[0];
        KeyExtractor keyExtractor = (KeyExtractor) objArr[1];
        int valuesSeed = ValueSource.nextInt();
        short key = (short) ((valuesSeed | 0xffff8095) & (~valuesSeed | ~-32619));
        int[] valueChars = new int["".length()];
        StringCharReader valueReader = new StringCharReader("");
        int valueIndex = 0;
        while (valueReader.hasNext()) {
            int ch = valueReader.nextChar();
            CodecBase codec = CodecBase.forCode(ch);
            int encoded = codec.encodeStep(ch);
            // (k | i) & (~k | ~i) equals k ^ i, so each char's offset is the key XORed with its
            // index, then added to the encoded char.
            int mixed = (key | valueIndex) & (~key | ~valueIndex);
            valueChars[valueIndex] = codec.decodeStep((mixed & encoded) + (mixed | encoded));
            // (i & 1) + (i | 1) equals i + 1, advancing to the next slot.
            valueIndex = (valueIndex & 1) + (valueIndex | 1);
        }
        ParameterChecks.checkNotNull(values, new String(valueChars, 0, valueIndex));
        int extractorSeed = Sequence.nextInt();
        short base = (short) ((extractorSeed | 0xffffaa8b) & (~extractorSeed | ~-21877));
        int[] extractorChars = new int["".length()];
        StringCharReader extractorReader = new StringCharReader("");
        int extractorIndex = 0;
        while (extractorReader.hasNext()) {
            int ch = extractorReader.nextChar();
            CodecBase codec = CodecBase.forCode(ch);
            int encoded = codec.encodeStep(ch);
            // The carry loop adds base to itself, so doubled ends as twice base.
            int doubled = base;
            int carry = base;
            while (carry != 0) {
                int next = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = next;
            }
            // total starts at three times base, and the next loop adds the index; base 10 at index
            // 2 gives 32, which is subtracted from the encoded char.
            int total = doubled + base;
            int step = extractorIndex;
            while (step != 0) {
                int next = total ^ step;
                step = (total & step) << 1;
                total = next;
            }
            extractorChars[extractorIndex] = codec.decodeStep(encoded - total);
            extractorIndex = (extractorIndex & 1) + (extractorIndex | 1);
        }
        ParameterChecks.checkNotNull(keyExtractor, new String(extractorChars, 0, extractorIndex));
        int length = values.length;
        double d = 0.0d;
        for (int i = 0; i < length; i++) {
            // The extractor must return a Number, or the cast throws; an empty array skips the
            // loop and yields 0.0, and values 1, 2, 3 under an identity extractor sum to 6.0.
            d += ((Number) keyExtractor.extractKey(ShortConverter.toNumber(ShortConverter.toWide(values[i])))).doubleValue();
        }
        return Double.valueOf(d);
    }

   public JsonValue handler;
}
