/*
 * Turns an Iterable whose elements are cast to Pair3 into a Map, and also provides a
 * bit-rearranging helper for ints. toMap passes its source to toMapDispatch. That method takes the
 * operation code modulo a divisor derived from RandomSeeds.nextInt3() and runs the conversion only
 * when the remainder is 3; any other remainder returns null. The conversion hands the source to a
 * MessageTask check first. It then takes shortcuts for empty and one-element collections, and
 * otherwise fills an insertion-ordered LinkedHashMap through UriPairTypeToken.collectInto.
 */
package app.core;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MapUtils {

    public static final Map toMap(Iterable source) {
        return (Map) toMapDispatch(112101, source);
    }

    /** Byte-swaps each 16-bit half of x and exchanges the two halves. */
    public static int reverseHalves(int x) {
        // The low 16 bits of x are byte-swapped and moved into the upper half of the result.
        int shifted = LayerRenderer.swapShortBytes((short) x) << 16;
        // The unsigned shift takes the high half without copying the sign bit.
        int upper = x >>> 16;
        short bytesUpper = LayerRenderer.swapShortBytes((short) upper);
        int rekey = RandomSeeds.nextInt3();
        // bytesUpper is a short, so it is sign-extended when widened. The mask built from
        // RandomSeeds.nextInt3() decides which of its bits reach the result, because & binds
        // tighter than |.
        return shifted | bytesUpper & (rekey ^ 0x7c9ffe1d);
    }

    public static Object toMapDispatch(int op, Object... args) {
        int key = op;
        {
            // The divisor is recomputed from RandomSeeds.nextInt3() on every call; a divisor of
            // zero would throw ArithmeticException.
            key %= (RandomSeeds.nextInt3() ^ 0x7c9f1820);
            if (key == 3) {
                Iterable source = (Iterable) args[0];
                // The following loop builds the message for the source check code point by code
                // point. Each code point is shifted through CharMapper by a DecodeKeys.table
                // entry, cycled with n % length and combined with base + n.
                short base = (short) (IntSource.next() ^ 0xffff8469);
                int[] chars = new int["".length()];
                CodePointIterator it = new CodePointIterator("");
                int n = 0;
                while (it.hasNext()) {
                    int c = it.next();
                    CharMapper mapper = CharMapper.forChar(c);
                    short[] keys = DecodeKeys.table;
                    short keyPart = keys[n % keys.length];
                    chars[n] = mapper.fromIndex(mapper.toIndex(c) - (keyPart ^ (base + n)));
                    n++;
                }
                // The source and the built message go to MessageTask.checkNotNull before the
                // source is used.
                MessageTask.checkNotNull(source, new String(chars, 0, n));
                // A Collection reports its size up front, so empty and single-element inputs skip
                // building a LinkedHashMap.
                if (source instanceof Collection) {
                    Collection collection = (Collection) source;
                    int size = collection.size();
                    if (size == 0) return java.util.Collections.emptyMap();
                    if (size == 1) {
                        // A List is read by index, and other collections give their first element
                        // from a fresh iterator. Either way the element is cast to Pair3, so any
                        // other element type throws ClassCastException.
                        Pair3 single = source instanceof List ?
                                (Pair3) (((List) source).get(0)) :
                                (Pair3) source.iterator().next();
                        return FullscreenListener.toSingletonMap(single);
                    }
                    // The LinkedHashMap is pre-sized with
                    // ForwardingSingleObserver.capacityFor(size) and keeps the source's iteration
                    // order.
                    return (Map) UriPairTypeToken.collectInto(source, (Map) new LinkedHashMap<>(
                            ForwardingSingleObserver.capacityFor(collection.size())));
                }
                // A plain Iterable has no known size, so a default-sized LinkedHashMap is filled
                // and then passed through ListItemView.normalize.
                Map result = (Map) UriPairTypeToken.collectInto(source, (Map) new LinkedHashMap<>());
                return ListItemView.normalize(result);
            }
            return null;
        }
    }
}
