/*
 * Provides two static collection helpers, filterInto and min. Each is a thin wrapper that passes
 * its arguments to dispatch, which picks a branch from the remainder of its integer key against a
 * divisor computed from RandomSeeds.nextInt3(). One branch walks a short array, asks a Combiner
 * about each element's position and key, and adds the kept elements, wrapped in ShortConverter, to
 * a collection the caller supplies. The other branch extracts a Comparable key from each element
 * of an Iterable and returns the smallest key. Both branches first pass their arguments to
 * MessageTask.checkNotNull with messages built at run time.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;

/**
 * Utility class for collection operations
 */
public final class CollectionOps3 {
    /**
     * Operands are cast by position, so callers must pass them in the order each branch reads
     * them. A key whose remainder matches no case falls through to the final return null.
     */
    public static Object dispatch(int symbolKey, Object... operands) {
        switch (symbolKey % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                short[] sourceArray = (short[]) operands[0];
                Collection destinationCollection = (Collection) operands[1];
                Combiner predicate = (Combiner) operands[2];
                int arraySeed = SeedState.getSeedIndex();
                MessageTask.checkNotNull(sourceArray, StringDecoder3.decodeLabel("", (short) (~21068 & arraySeed | ~arraySeed & 0x524c)));
                int offsetSeed = SeedSource.getSeed();
                short offset = (short) (~-19345 & offsetSeed | ~offsetSeed & ~0x4b90);
                short shift = (short) (SeedSource.getSeed() ^ 0xffffa1dc);
                // The buffer is sized from the source string's length and filled one code point at
                // a time through CharCodec. count records how many entries were written, so only
                // that prefix becomes the message.
                int[] decoded = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    decoded[count] = codec.encode(offset + count + codec.decode(codePoint) - shift);
                    count++;
                }
                MessageTask.checkNotNull(destinationCollection, new String(decoded, 0, count));
                short firstKey = (short) (SeedProvider.getSeed() ^ 0xffffb6b8);
                int secondSeed = SeedProvider.getSeed();
                MessageTask.checkNotNull(predicate, StringRestorer.decode("", firstKey, (short) ((secondSeed | 0xffffb133) & (~secondSeed | ~-20173))));
                int position = 0;
                for (short value : sourceArray) {
                    short normalizedValue = ShortConverter.normalize(value);
                    // position is post-incremented, so the predicate sees zero-based indexes. For
                    // an array {7, 9} it is called with 0 and then 1, whether or not earlier
                    // elements were kept.
                    int predicateToInt = position++;
                    // The Combiner's result is cast to Boolean and then unboxed in the if, so a
                    // result of null or of another type throws instead of skipping the element.
                    Boolean isValid = (Boolean) predicate.combine(predicateToInt, ShortConverter.keyOf(normalizedValue));
                    if (isValid) {
                        // The normalized value, not the raw array element, is what gets wrapped
                        // and added.
                        destinationCollection.add(new ShortConverter(normalizedValue));
                    }
                }
                // The caller's own collection is returned, so anything already in it stays and the
                // kept elements follow.
                return destinationCollection;
            }
            case 3: {
                Iterable iterable = (Iterable) operands[0];
                KeyExtractor keyExtractor = (KeyExtractor) operands[1];
                short offset = (short) (SeedSupplier.getSeed() ^ 0xffff96b5);
                int[] decoded = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    decoded[count] = codec.encode(codec.decode(codePoint) - (offset ^ count));
                    count++;
                }
                MessageTask.checkNotNull(iterable, new String(decoded, 0, count));
                int selectorSeed = SeedGenerator.getSeed();
                MessageTask.checkNotNull(keyExtractor, LongArrayFiller.decryptString("", (short) (~7612 & selectorSeed | ~selectorSeed & 0x1dbc), (short) (SeedGenerator.getSeed() ^ 0x4ffd)));
                Iterator iterator = iterable.iterator();
                // result stays null for an empty Iterable, and that null is what min returns.
                Comparable result = null;
                if (iterator.hasNext()) {
                    result = (Comparable) keyExtractor.extractKey(iterator.next());
                    while (iterator.hasNext()) {
                        Comparable current = (Comparable) keyExtractor.extractKey(iterator.next());
                        // result is replaced only when it compares strictly greater, so on ties
                        // the earliest key is kept. For keys 3, 1, 1 the first 1 is returned.
                        if (result.compareTo(current) > 0) result = current;
                    }
                }
                return result;
            }
        }
        return null;
    }

    public static final Collection filterInto(short[] array, Collection destination, Combiner predicateFunc) {
        return (Collection) dispatch(362672, array, destination, predicateFunc);
    }

    /**
     * Returns the smallest extracted key, not the element that produced it.
     */
    public static final Comparable min(Iterable iterable, KeyExtractor selector) {
        return (Comparable) dispatch(276951, iterable, selector);
    }
}
