/*
 * Wraps a subscribable source into a scheduled operator, and scans an iterable with an extractor
 * used as a yes/no test. wrap rejects sources that are already collectors, null-checks the source,
 * then hands a new FixedSourceOperator to Schedulers2.schedule. findFirst null-checks both
 * arguments with messages built at run time, then walks every element, keeping the latest one
 * whose extractor result is true.
 */
package app.core;

import java.util.Iterator;

public class CollectionHelper3 {

    public static AbstractCollector wrap(final Subscribable2 subscribable2) {
        // A null argument is not an instance of anything, so it passes this check and is caught by
        // the null check below.
        if (subscribable2 instanceof AbstractCollector) {
            throw new IllegalArgumentException(Pair4.decodeString("", (short) (SeedRegistry.currentSeed() ^ 52333)));
        }
        ObjectOps.requireNonNull(subscribable2, BooleanSingleWrapper.decryptString("", (short) (SeedState.getSeedIndex() ^ 28408)));
        return Schedulers2.schedule(new FixedSourceOperator<>(subscribable2));
    }

    public static final Object findFirst(ElementIterable elementIterable, KeyExtractor keyExtractor) {
        int nextInt3 = RandomSeeds.nextInt3();
        short firstKey = (short) (((-9337) & nextInt3) | ((nextInt3 ^ (-1)) & 9336));
        int[] firstCodePoints = new int["".length()];
        // The message for each null check is built here by mapping each code point through
        // CharMapper with a key taken from a seed; the message is only seen if the check fails.
        CodePointReader firstReader = new CodePointReader("");
        int firstLength = 0;
        while (firstReader.hasNext()) {
            int codePoint = firstReader.nextCodePoint();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            firstCodePoints[firstLength] = mapper.fromValue((firstKey ^ firstLength) + value);
            firstLength++;
        }
        MessageTask.checkNotNull(elementIterable, new String(firstCodePoints, 0, firstLength));

        int classSeed = SeedStore.classSeed();
        short secondKey = (short) ((classSeed | (-27781)) & ((classSeed ^ (-1)) | 27780));
        int[] secondCodePoints = new int["".length()];
        CodePointReader secondReader = new CodePointReader("");
        int secondLength = 0;
        while (secondReader.hasNext()) {
            int codePoint = secondReader.nextCodePoint();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            secondCodePoints[secondLength] = mapper.fromValue(value - (secondKey + secondKey + secondKey + secondLength));
            secondLength++;
        }
        MessageTask.checkNotNull(keyExtractor, new String(secondCodePoints, 0, secondLength));

        // Keeps scanning to the end, so the last matching element wins
        Object obj = null;
        for (Iterator it = elementIterable.iterator(); it.hasNext();) {
            Object element = it.next();
            // The extractor's result is cast and unboxed, so it must return a non-null Boolean;
            // any other type throws ClassCastException and null throws NullPointerException.
            if ((Boolean) keyExtractor.extractKey(element)) {
                obj = element;
            }
        }
        // Null when the iterable is empty or nothing matched, and also when the matching element
        // is itself null.
        return obj;
    }
}
