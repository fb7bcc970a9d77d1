/*
 * Static helpers that walk an input array once, in order. One builds a list by passing each char
 * and its position to a Combiner; the other adds up the BigDecimal values a KeyExtractor returns
 * for each byte. Both null-check their arguments first, using messages built at run time by
 * shifting code points with seed-derived keys. A third helper turns a short into decimal text.
 */
package app.core;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Converters {
    /**
     * Returns one element per input char, in input order, and the Combiner gets the zero-based
     * position with the char; an empty array gives an empty list.
     */
    public static final List toCharList(char[] chars, Combiner combiner) {
        MessageTask.checkNotNull(chars, BlockingFuture.decodeString("", (short) (MersenneTwisterRandom.randomInt() ^ 0xffff80da)));
        int seedIndex = SeedState.getSeedIndex();
        // This mask-and-or form is the seed index XOR a constant, used as the key for the message
        // below.
        short offset = (short) (~4400 & seedIndex | ~seedIndex & 0x1130);
        int[] codes = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextChar();
            CodecBase codec = CodecBase.forCode(codePoint);
            int encoded = codec.encodeStep(codePoint);
            // The two carry loops add without the plus operator: the first doubles offset and the
            // second adds count, so the shift is 2 * offset + count; e.g. sum 5 and carry 3 step
            // through (6,2), (4,4), (0,8) and end at 8.
            int sum = offset;
            int carry = offset;
            while (carry != 0) {
                int bits = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = bits;
            }
            int carry2 = count;
            while (carry2 != 0) {
                int temp = sum ^ carry2;
                carry2 = (sum & carry2) << 1;
                sum = temp;
            }
            codes[count] = codec.decodeStep(encoded - sum);
            // Adding 1 through the carry loop increments count, which both indexes codes and
            // becomes the string's length.
            int carry3 = 1;
            while (carry3 != 0) {
                int sumNext = count ^ carry3;
                carry3 = (count & carry3) << 1;
                count = sumNext;
            }
        }
        MessageTask.checkNotNull(combiner, new String(codes, 0, count));
        // Sized to chars.length because exactly one element is added per char.
        Collection collection = (Collection) new ArrayList<>(chars.length);
        int length = chars.length;
        int index = 0;
        int position = 0;
        while (index < length) {
            char c = chars[index];
            collection.add(combiner.combine(position, c));
            // (index & 1) + (index | 1) equals index + 1 for any int, e.g. 4 gives 0 + 5 and 5
            // gives 1 + 5; position advances in step, so it always equals index.
            index = (index & 1) + (index | 1);
            position++;
        }
        return (List) collection;
    }

    /**
     * Starts from BigDecimal zero and adds the extractor's result for each byte, so an empty array
     * returns zero; a result that is not a BigDecimal fails the cast.
     */
    public static final BigDecimal sumMapped(byte[] bytes, KeyExtractor keyExtractor) {
        MessageTask.checkNotNull(bytes, StringDecoder3.decode("", (short) (SeedState.getSeedIndex() ^ 0x458e)));
        int seed = SeedState.getSeedIndex();
        int seed2 = SeedState.getSeedIndex();
        MessageTask.checkNotNull(keyExtractor,
                IntRangeIterator.decrypt("", (short) (~621 & seed | ~seed & 0x26d), (short) (~16306 & seed2 | ~seed2 & 0x3fb2)));
        BigDecimal total = BigDecimal.valueOf(0L);
        int seedHigh = SeedStore.classSeed();
        // 0xffffa1d8 and -24104 are the same int, so this expression is seedHigh XOR that
        // constant.
        short shift = (short) ((seedHigh | 0xffffa1d8) & (~seedHigh | ~-24104));
        short factor = (short) (SeedStore.classSeed() ^ 0xffff9a70);
        int[] codes = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextChar();
            CodecBase codec = CodecBase.forCode(codePoint);
            int encoded = codec.encodeStep(codePoint);
            short[] table = JsonMapAccessor.decodeTable;
            short key = table[index % table.length];
            // Each position's key is index * factor + shift, summed by the carry loop, then XORed
            // with a table entry picked cyclically by index modulo the table length.
            int mixed = index * factor;
            int bits = shift;
            while (bits != 0) {
                int next = mixed ^ bits;
                bits = (mixed & bits) << 1;
                mixed = next;
            }
            // The mask expression here is mixed XOR key.
            codes[index] = codec.decodeStep(encoded - (~mixed & key | ~key & mixed));
            index = (index & 1) + (index | 1);
        }
        NodeMap.requireNonNull(total, new String(codes, 0, index));
        int length = bytes.length;
        for (int byteIndex = 0; byteIndex < length; byteIndex = (byteIndex & 1) + (byteIndex | 1)) {
            // Bytes are read through ResultDispatcher.byteAt and boxed before extraction, one per
            // index in array order, so the sum follows array order.
            total = total.add((BigDecimal) keyExtractor.extractKey(ByteWrapper.box(ResultDispatcher.byteAt(bytes, byteIndex))));
            // After each addition the running total is null-checked again, with its message keyed
            // by the seed index XOR a constant, then XORed with the character position.
            int seedMix = SeedState.getSeedIndex();
            short key = (short) (~9688 & seedMix | ~seedMix & 0x25d8);
            int[] codes1 = new int["".length()];
            StringCharReader reader2 = new StringCharReader("");
            int count = 0;
            while (reader2.hasNext()) {
                int codePoint = reader2.nextChar();
                CodecBase codec = CodecBase.forCode(codePoint);
                codes1[count] = codec.decodeStep(codec.encodeStep(codePoint) - (key ^ count));
                int one = 1;
                while (one != 0) {
                    int next = count ^ one;
                    one = (count & one) << 1;
                    count = next;
                }
            }
            NodeMap.requireNonNull(total, new String(codes1, 0, count));
        }
        return total;
    }

   /**
    * Decimal text of the value with its sign, e.g. -5 becomes "-5".
    */
   public static String convert(short value) {
      return String.valueOf(value);
   }
}
