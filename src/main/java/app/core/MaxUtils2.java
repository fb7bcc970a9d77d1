/*
 * Creates SparseRegistry caches through NodeFactory, and offers two static helpers. maxValue maps
 * each entry of a map through a key extractor to a float and keeps the largest. nodeAt obtains an
 * Observable7 from MapAdapter2 for a source and index. The public methods send fixed codes through
 * dispatchStatic or dispatchInstance, where a remainder taken against a value from
 * RandomSeeds.nextInt3() picks the branch.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;

public class MaxUtils2 implements NodeFactory {

    /**
     * Only one remainder is handled here, and it builds a new SparseRegistry on each call. Any
     * other code yields null, which createCache returns as a null cache.
     */
    private Object dispatchInstance(int code, Object... args) {
        int op = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (op) {
            case 5896: {
                return new SparseRegistry();
            }
        }
        return null;
    }

    @Override
    public CacheApi createCache() {
        return (CacheApi) dispatchInstance(177340);
    }

    public static Object dispatchStatic(int code, Object... args) {
        int op = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (op) {
            // Computes the largest float value the extractor produces over the map's entries.
            case 3: {
                Map map = (Map) args[0];
                KeyExtractor keyExtractor = (KeyExtractor) args[1];
                short s = (short) (MersenneTwisterRandom.randomInt() ^ 0xFFFFC6AD);
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int c = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(c);
                    int step = codec.encodeStep(c);
                    int shifted = s;
                    int carry = count;
                    while (carry != 0) {
                        int sum = shifted ^ carry;
                        carry = (shifted & carry) << 1;
                        shifted = sum;
                    }
                    chars[count] = codec.decodeStep((shifted & step) + (shifted | step));
                    // count += 1, written as a carry loop
                    int one = 1;
                    while (one != 0) {
                        int sum = count ^ one;
                        one = (count & one) << 1;
                        count = sum;
                    }
                }
                // The map and the extractor are each null-checked before any iteration, with a
                // message assembled by the loop above.
                Preconditions2.checkNotNull(map, new String(chars, 0, count));
                short s1 = (short) (Sequence.nextInt() ^ 0xFFFFD06E);
                int seed = Sequence.nextInt();
                short s2 = (short) ((seed | 0xFFFF9479) & (~seed | ~-27527));
                int[] chars2 = new int["".length()];
                StringCharReader reader2 = new StringCharReader("");
                int count2 = 0;
                while (reader2.hasNext()) {
                    int c = reader2.nextChar();
                    CodecBase codec = CodecBase.forCode(c);
                    int step = codec.encodeStep(c);
                    int shifted = s1;
                    int carry = count2;
                    while (carry != 0) {
                        int sum = shifted ^ carry;
                        carry = (shifted & carry) << 1;
                        shifted = sum;
                    }
                    chars2[count2] = codec.decodeStep(shifted + step - s2);
                    count2++;
                }
                Preconditions2.checkNotNull(keyExtractor, new String(chars2, 0, count2));
                // keyExtractor is applied to each Map.Entry object, not to a key or value alone,
                // and its result must be a Number.
                Iterator iterator = ((Iterable) map.entrySet()).iterator();
                // An empty map has no maximum, so the result is null rather than a sentinel such
                // as negative infinity.
                if (!iterator.hasNext()) {
                    return null;
                }
                // The first entry seeds the maximum, and each later entry is compared through
                // Math.max. Extracted values 2, 5 and 3 give 5.0f. A NaN anywhere makes the result
                // NaN.
                float f = ((Number) keyExtractor.extractKey(iterator.next())).floatValue();
                while (iterator.hasNext()) {
                    f = Math.max(f, ((Number) keyExtractor.extractKey(iterator.next())).floatValue());
                }
                return f;
            }
            case 2: {
                // Forwards source and index to MapAdapter2.createSource with the flag fixed at
                // false. The Integer unboxing throws if the index argument is null.
                return MapAdapter2.createSource((Source5) args[0], (Integer) args[1], false);
            }
        }
        return null;
    }

    public static final Float maxValue(Map map, KeyExtractor keyExtractor) {
        return (Float) MaxUtils2.dispatchStatic(257169, map, keyExtractor);
    }

    public static Observable7 nodeAt(Source5 source5, int index) {
        return (Observable7) MaxUtils2.dispatchStatic(323108, source5, index);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return this.dispatchInstance(code, args);
    }
}
