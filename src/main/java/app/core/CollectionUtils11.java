/*
 * Offers two static helpers: one returns a new list holding the input collection's elements plus
 * one trailing element, and one returns the first int array element that a predicate accepts. Both
 * null-check their arguments before doing any work.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;

public final class CollectionUtils11 {
    public static final List append(Collection collection, Object obj) {
        int collectionSeed = CipherPad.value();
        int collectionStep = CipherPad.value();
        NullChecks.checkNotNull(collection, StringComparator.decodeString("", (short) ~(collectionSeed ^ 0x11c5), (short) ~(collectionStep ^ 0x2576)));
        // A capacity of size + 1 fits the copied elements and the appended one without regrowth,
        // and the input collection itself is left unmodified.
        ArrayList arrayList = new ArrayList(collection.size() + 1);
        arrayList.addAll(collection);
        arrayList.add(obj);
        return arrayList;
    }

    public static final int findFirst(int[] iArr, KeyExtractor keyExtractor) {
        short arrayBase = (short) (CipherStep.value() ^ 0x7c57);
        int arraySeed = CipherStep.value();
        NullChecks.checkNotNull(iArr, UuidTypeHandler.decodeString("", arrayBase, (short) (arraySeed ^ 0x5715)));
        // Null-check message for the predicate
        short predicateBase = (short) (CipherOffset.value() ^ 0x6402);
        short predicateStep = (short) (CipherOffset.value() ^ 0x7655);
        int[] predicateCodes = new int["".length()];
        CodePointReader predicateReader = new CodePointReader("");
        int predicateLength = 0;
        while (predicateReader.hasNext()) {
            int codePoint = predicateReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int shifted = codec.decode(codePoint) - (predicateBase + predicateLength);
            predicateCodes[predicateLength] = codec.encode(shifted + predicateStep);
            predicateLength++;
        }
        NullChecks.checkNotNull(keyExtractor, new String(predicateCodes, 0, predicateLength));
        int length = iArr.length;
        // Scans in index order, so for {3, 8, 10} with an is-even predicate the result is 8, not
        // 10.
        for (int index = 0; index < length; index++) {
            int i = IntArrayAccess.elementAt(iArr, index);
            // The predicate's result is cast to Boolean and unboxed, so it must return a non-null
            // Boolean.
            if (((Boolean) keyExtractor.extractKey(Counter.box(i))).booleanValue()) {
                return i;
            }
        }
        // Reached only when no element matched, which includes an empty array.
        int shiftSeed = CipherShift.value();
        throw new NoSuchElementException(StringDecoderB.decodeString("", (short) ~(shiftSeed ^ 0x578f)));
    }

   public static Object appendTo(java.util.Collection collection, Object obj) {
      return collection;
   }
}
