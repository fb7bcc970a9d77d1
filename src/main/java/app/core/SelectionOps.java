/*
 * Provides two collection helpers routed through dispatchStatic, and each argument is checked with
 * MessageTask.checkNotNull before any work. One case tests each element of an int array with a
 * Combiner, given its position and value, and adds the passing ones to a supplied collection. The
 * other case returns the smallest key a KeyExtractor produces over an Iterable. filterInto and
 * minBy pass the argument lists those cases read.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class SelectionOps {

    public static final Collection filterInto(int[] values, Collection collection, Combiner filter) {
        return (Collection) dispatchStatic(184633, values, collection, filter);
    }

    public static final Comparable minBy(Iterable iterable, KeyExtractor keyExtractor) {
        return (Comparable) dispatchStatic(303326, iterable, keyExtractor);
    }

    // The remainder of the entry code selects the case to run.
    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                int[] iArr = (int[]) objArr[0];
                Collection collection = (Collection) objArr[1];
                Combiner combiner = (Combiner) objArr[2];
                int valuesSeed = SeedRegister.value();
                MessageTask.checkNotNull(iArr, StringCodec.decode("", (short) ~(valuesSeed ^ 0x2500)));
                int collectionSeed = SeedCounter.value();
                MessageTask.checkNotNull(collection, TextCodec.decode("", (short) (collectionSeed ^ 0x189a)));
                short filterShift = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffb504);
                int[] filterCodes = new int["".length()];
                CodePointCursor filterCursor = new CodePointCursor("");
                int filterLength = 0;
                while (filterCursor.hasNext()) {
                    int codePoint = filterCursor.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    filterCodes[filterLength] = codec.fromKey(codec.toKey(codePoint) + filterShift + filterShift + filterShift + filterLength);
                    filterLength++;
                }
                MessageTask.checkNotNull(combiner, new String(filterCodes, 0, filterLength));
                int length = iArr.length;
                int i3 = 0;
                int i4 = 0;
                while (i3 < length) {
                    // Each raw int goes through Counter.decode; the filter sees it encoded again
                    // with Counter.encode, while the collection receives a new Counter built from
                    // the decoded value.
                    int decode = Counter.decode(iArr[i3]);
                    // i4 advances alongside i3 from zero, so the filter gets position 0 for the
                    // first element, 1 for the second, and so on.
                    int next = i4 + 1;
                    // The filter receives the element's index and its boxed value.
                    if (((Boolean) combiner.apply(i4, Counter.encode(decode))).booleanValue()) {
                        collection.add(new Counter(decode));
                    }
                    i3++;
                    i4 = next;
                }
                // The result is the collection passed in, with matches appended after whatever it
                // already held; an empty array returns it unchanged.
                return collection;
            case 2:
                Iterable iterable = (Iterable) objArr[0];
                KeyExtractor keyExtractor = (KeyExtractor) objArr[1];
                short iterableShift = (short) (SeedClock.value() ^ 0xffffb572);
                int[] iterableCodes = new int["".length()];
                CodePointCursor iterableCursor = new CodePointCursor("");
                int iterableLength = 0;
                while (iterableCursor.hasNext()) {
                    int codePoint = iterableCursor.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    short[] keys = DecodeKeys.table;
                    short key = keys[iterableLength % keys.length];
                    iterableCodes[iterableLength] = codec.fromKey((key ^ (iterableShift + iterableShift + iterableLength)) + codec.toKey(codePoint));
                    iterableLength++;
                }
                MessageTask.checkNotNull(iterable, new String(iterableCodes, 0, iterableLength));
                short selectorShift = (short) (RandomSource.nextInt() ^ 0xffff8435);
                int[] selectorCodes = new int["".length()];
                CodePointCursor selectorCursor = new CodePointCursor("");
                int selectorLength = 0;
                while (selectorCursor.hasNext()) {
                    int codePoint = selectorCursor.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    selectorCodes[selectorLength] = codec.fromKey(codec.toKey(codePoint) - (selectorShift + selectorLength));
                    selectorLength++;
                }
                MessageTask.checkNotNull(keyExtractor, new String(selectorCodes, 0, selectorLength));
                Iterator it = iterable.iterator();
                // An empty iterable has no minimum, so it throws NoSuchElementException instead of
                // returning null.
                if (!it.hasNext()) {
                    throw new NoSuchElementException();
                }
                // The extractor runs once per element, and the first key starts the running
                // minimum.
                Comparable comparable = (Comparable) keyExtractor.extractKey(it.next());
                while (it.hasNext()) {
                    Comparable comparable2 = (Comparable) keyExtractor.extractKey(it.next());
                    // Only a strictly smaller key replaces the current one, so among equal keys
                    // the earliest stays; for keys 3, 1, 1 the first 1 is returned.
                    if (comparable.compareTo(comparable2) > 0) {
                        comparable = comparable2;
                    }
                }
                return comparable;
            default:
                return null;
        }
    }
}
