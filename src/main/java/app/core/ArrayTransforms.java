/*
 * Provides two collection transforms behind one dispatcher. One is an indexed flat-map from a
 * short array into a collection supplied by the caller. The other is a running fold that records
 * every intermediate accumulator. Each public wrapper packs its arguments into an Object array and
 * passes an id to dispatch. Dispatch picks a case by taking that id modulo a key computed at
 * runtime, so which case runs depends on that key. Both cases null-check all three arguments
 * before doing any work.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ArrayTransforms {

    public static final Collection flatMapIndexedTo(short[] sArr, Collection collection, Combiner combiner) {
        // Returns whatever the selected case produces, cast to Collection; if the id matches no
        // case, the result is null.
        return (Collection) dispatch(131881, sArr, collection, combiner);
    }

    // Selects the operation from i modulo a key computed at runtime.
    public static Object dispatch(int i, Object... objArr) {
        // Set by whichever case runs; each case then breaks out to the single return at the end of
        // the method.
        Collection result;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1: {
                short[] sArr = (short[]) objArr[0];
                Collection collection = (Collection) objArr[1];
                Combiner combiner = (Combiner) objArr[2];
                MessageTask.checkNotNull(sArr, CipherUtils.decryptString("", (short) (MersenneTwisterRandom.randomInt() ^ (-15977))));
                // Decodes the parameter name used in the null check message.
                short key = (short) (SeedStore.classSeed() ^ (-25702));
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    short[] keys = KeyTable.values;
                    // Each decoded code point subtracts a value that depends on its position: an
                    // entry taken cyclically from KeyTable.values, XORed with the key plus that
                    // position.
                    chars[count] = codec.fromValue(codec.toValue(codePoint) - (keys[count % keys.length] ^ (key + count)));
                    count++;
                }
                MessageTask.checkNotNull(collection, new String(chars, 0, count));
                MessageTask.checkNotNull(combiner, Pair4.decodeString("", (short) (Sequence.nextInt() ^ (-6771))));
                int length = sArr.length;
                int index = 0;
                // The index counts up together with i4, so combine receives each element's
                // position alongside its boxed value. Every element of each Iterable that combine
                // returns is appended to the destination. For example, for the array {5, 7} the
                // combiner sees (0, 5) and then (1, 7).
                for (int i4 = 0; i4 < length; i4++) {
                    AddAll.addAll(collection, (Iterable) combiner.combine(index, ShortConverter.boxShort(BigDecimalSum.getAtIndex(sArr, i4))));
                    index++;
                }
                // Returns the caller's own collection, not a new one, so earlier contents stay in
                // front of the appended elements.
                result = collection;
                break;
            }
            case 2: {
                Iterable iterable = (Iterable) objArr[0];
                Object obj = objArr[1];
                Combiner combiner2 = (Combiner) objArr[2];
                MessageTask.checkNotNull(iterable, ToggleState.decodeString("", (short) (SeedState.getSeedIndex() ^ 14413)));
                // Decodes the parameter name used in the null check message.
                short key = (short) (SeedState.getSeedIndex() ^ 0x2a35);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    chars[count] = codec.fromValue(codec.toValue(codePoint) - (key + count));
                    count++;
                }
                MessageTask.checkNotNull(combiner2, new String(chars, 0, count));
                int size = Transformer10.sizeOrDefault(iterable, 9);
                // When the reported size is zero, the result holds only the initial value.
                // Otherwise the capacity of size + 1 leaves room for the initial value plus one
                // entry per element.
                if (size == 0) {
                    result = Lists.singletonList(obj);
                } else {
                    ArrayList arrayList = new ArrayList(size + 1);
                    arrayList.add(obj);
                    // Each step feeds the previous accumulator and the next element to the
                    // combiner and records the result. For example, elements 1, 2, 3 folded from 0
                    // with addition give [0, 1, 3, 6].
                    for (Object element : iterable) {
                        obj = combiner2.combine(obj, element);
                        arrayList.add(obj);
                    }
                    result = (List) arrayList;
                }
                break;
            }
            // An id whose remainder matches no case yields null instead of throwing.
            default:
                return null;
        }
        return result;
    }

    public static final List runningFold(Iterable iterable, Object obj, Combiner combiner) {
        return (List) dispatch(2, iterable, obj, combiner);
    }
}
