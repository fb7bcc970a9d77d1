/*
 * Builds an insertion-ordered map from an ElementIterable. The static buildMap passes a fixed
 * selector to dispatch, whose case checks its inputs for null, copies the entries into a
 * LinkedHashMap and returns the normalized map.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

import org.androidannotations.annotations.EBean;

@EBean
public class MapFactory {
    // The selector is reduced by a runtime seed to pick the case that runs.
    public static Object staticDispatch(int selector, Object... args) {
        switch (selector % (0x7c9f1820 ^ DispatchSeed.nextInt())) {
            case 4:
                {
                    ElementIterable iterable = (ElementIterable) args[0];
                    int firstSeed = HitTestResults.nextInt();
                    // The iterable is checked before the map is created, so a null argument fails
                    // before any entries are copied.
                    NodeMap.requireNonNull(iterable,
                            PrerequisiteRouterDispatcher.decodeString("", (short) (~-29290 & firstSeed | ~firstSeed & ~0x7269)));
                    // LinkedHashMap iterates in the order EntryCopier inserts keys.
                    Map map = (Map) new LinkedHashMap<>();
                    int secondSeed = MaskSource.nextInt();
                    NodeMap.requireNonNull(iterable, KeyDecoder.decode("", (short) (~28149 & secondSeed | ~secondSeed & 0x6df5)));
                    int keySeed = DispatchSeed.nextInt();
                    short key = (short) (~22833 & keySeed | ~keySeed & 0x5931);
                    int[] codes = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int next = reader.nextChar();
                        CodecBase codec = CodecBase.forCode(next);
                        int encoded = codec.encodeStep(next);
                        // (k & k) + (k | k) is k + k, so doubled is twice the key. The subtraction
                        // then removes doubled + count; for example, key 5 at index 3 removes 13.
                        int doubled = (key & key) + (key | key);
                        codes[count] = codec.decodeStep(encoded - ((doubled & count) + (doubled | count)));
                        // Adds one to count without '+'.
                        int carry = 1;
                        while (carry != 0) {
                            int partial = count ^ carry;
                            carry = (count & carry) << 1;
                            count = partial;
                        }
                    }
                    NodeMap.requireNonNull(map, new String(codes, 0, count));
                    EntryCopier.copyEntries(map, iterable);
                    // Callers get normalize's result rather than the map itself, in whatever form
                    // ListItemView.normalize returns.
                    return ListItemView.normalize(map);
                }
            default:
                return null;
        }
    }

    /**
     * Casts the result, so a default-branch run yields null.
     */
    public static final Map buildMap(ElementIterable iterable) {
        return (Map) staticDispatch(257170, iterable);
    }

   public static java.util.Map create(int value) {
      return null;
   }
}
