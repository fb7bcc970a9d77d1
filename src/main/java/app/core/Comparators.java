/*
 * Builds comparators from key extractors and copies a byte array into a collection through a
 * combiner. Both public methods hand their arguments to one shared dispatch method under a fixed
 * id. dispatch picks a branch from the remainder of that id against a value mixed from
 * RandomSeeds.nextInt3(), unpacks the Object array by position, and returns null for any id that
 * lands on no branch. Each branch builds its failure messages at run time through CodecBase before
 * passing them to NodeMap.requireNonNull or to an exception.
 */
package app.core;

import java.util.Collection;
import java.util.Comparator;

public class Comparators {
    public static InternalAccess sorter;

    public static final Comparator comparatorOf(final KeyExtractor... keyExtractors) {
        return (Comparator) dispatch(290138, new Object[]{keyExtractors});
    }

    public static final Collection addMapped(final byte[] elements, final Collection collection, final Combiner combiner) {
        return (Collection) dispatch(13191, elements, collection, combiner);
    }

    /**
     * Arguments arrive by position in args, so each branch casts them in the order its caller
     * packed them. A wrong order fails with ClassCastException at the cast.
     */
    public static Object dispatch(final int n, final Object... args) {
        Object result;
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                KeyExtractor[] keyExtractors = (KeyExtractor[]) args[0];
                int key = NoiseSource.next();
                NodeMap.requireNonNull(keyExtractors,
                        MessageDecoder.decode("", (short) ((key | 0x2936) & (~key | ~10550)),
                        (short) (NoiseSource.next() ^ 0xb50)));
                // A non-empty extractor array yields a KeyComparator2 over all the extractors. An
                // empty one falls through, builds a message and throws IllegalArgumentException,
                // so no comparator is returned for zero keys.
                if (keyExtractors.length > 0) {
                    result = new KeyComparator2<>(keyExtractors);
                    break;
                }
                int key1 = NoiseSource.next();
                short shift = (short) ((key1 | 0x2dfd) & (~key1 | ~11773));
                int key2 = NoiseSource.next();
                short offset = (short) (~16229 & key2 | ~key2 & 0x3f65);
                int[] decoded = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    // Each character code is stepped through CodecBase and lowered by shift plus
                    // its index, and the loop below then adds offset back in.
                    int sum = codec.encodeStep(code) - (shift + index);
                    int carry = offset;
                    // The XOR and shifted-AND loop adds carry into sum without using +, repeating
                    // until no carry bit remains. For sum 5 and carry 3 the pairs go 6 and 2, then
                    // 4 and 4, then 0 and 8, then 8 and 0, giving 8.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    decoded[index] = codec.decodeStep(sum);
                    // (index & 1) + (index | 1) equals index + 1, since (a & b) + (a | b) is a +
                    // b. For index 2 that is 0 + 3 = 3.
                    index = (index & 1) + (index | 1);
                }
                String message = new String(decoded, 0, index).toString();
                throw new IllegalArgumentException(message);
            }
            case 3: {
                byte[] elements = (byte[]) args[0];
                Collection collection = (Collection) args[1];
                // The collection passed in is also the return value, so callers get back the same
                // object they supplied, filled in place.
                result = collection;
                Combiner combiner = (Combiner) args[2];
                short shift = (short) (NoiseSource.next() ^ 0x107f);
                int[] decoded = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    int step = codec.encodeStep(code);
                    // (shift & shift) + (shift | shift) is shift + shift, so sum starts at twice
                    // shift before the index is added in.
                    int sum = (shift & shift) + (shift | shift);
                    int carry = index;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    decoded[index] = codec.decodeStep(sum + step);
                    index = (index & 1) + (index | 1);
                }
                NodeMap.requireNonNull(elements, new String(decoded, 0, index));
                int key = SeedSource.next();
                NodeMap.requireNonNull(result,
                        StringDecoder.decode("", (short) ((key | 0xffffd783) & (~key | ~-10365)),
                        (short) (SeedSource.next() ^ 0xffffc497)));
                short shift1 = (short) (KeyMaterial.next() ^ 0x1695);
                short offset1 = (short) (KeyMaterial.next() ^ 0x703c);
                int[] decoded1 = new int["".length()];
                StringCharReader reader1 = new StringCharReader("");
                int index1 = 0;
                while (reader1.hasNext()) {
                    int code = reader1.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    int step = codec.encodeStep(code);
                    int sum = shift1;
                    int carry = index1;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    decoded1[index1] = codec.decodeStep(step - sum - offset1);
                    index1 = (index1 & 1) + (index1 | 1);
                }
                NodeMap.requireNonNull(combiner, new String(decoded1, 0, index1));
                // Positions count from 0 in array order, and each element is added as
                // combiner.combine(position, element). A three-byte array gives positions 0, 1 and
                // 2, and the collection's own add rules decide what happens to duplicates.
                int position = 0;
                for (byte element : elements) {
                    collection.add(combiner.combine(position, element));
                    position = (position & 1) + (1 | position);
                }
                break;
            }
            default:
                return null;
        }
        return result;
    }
}
