/*
 * Takes elements from the front of a long array while a predicate holds and returns them boxed as
 * LongBoxer objects in a new list. toList is the typed entry point, and dispatchToList does the
 * work after null-checking both arguments. convert hands its argument straight back.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public class LongConverter {
    // Collects the leading values that satisfy the predicate.
    public static Object dispatchToList(int i, Object... objArr) {
        List list = null;
        // The key is i reduced modulo a value computed at run time. Any key other than the taking
        // case returns the initial null list.
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                long[] jArr = (long[]) objArr[0];
                KeyExtractor keyExtractor = (KeyExtractor) objArr[1];
                short arrayKey = (short) (SeedStore.current() ^ 0xffffa4eb);
                short arrayOffset = (short) (SeedStore.current() ^ 0xffffe64a);
                int[] arrayName = new int["".length()];
                CodePointReader arrayNameReader = new CodePointReader("");
                int arrayNameLength = 0;
                while (arrayNameReader.hasNext()) {
                    int codePoint = arrayNameReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    arrayName[arrayNameLength] = codec.encode(codec.decode(codePoint) - (arrayKey + arrayNameLength) + arrayOffset);
                    arrayNameLength++;
                }
                // Both inputs are checked before iteration, so a null array or extractor fails
                // before any element is read. Each check gets a message built one code point at a
                // time from a key and an offset.
                MessageTask.checkNotNull(jArr, new String(arrayName, 0, arrayNameLength));
                short extractorKey = (short) (MersenneTwisterRandom.randomInt() ^ -10187);
                int[] extractorName = new int["".length()];
                CodePointReader extractorNameReader = new CodePointReader("");
                int extractorNameLength = 0;
                while (extractorNameReader.hasNext()) {
                    int codePoint = extractorNameReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    extractorName[extractorNameLength] = codec.encode(extractorKey + extractorKey + extractorNameLength + codec.decode(codePoint));
                    extractorNameLength++;
                }
                MessageTask.checkNotNull(keyExtractor, new String(extractorName, 0, extractorNameLength));
                ArrayList arrayList = new ArrayList();
                // Each element is decoded, then re-encoded for the extractor call, and the result
                // is cast to Boolean. The first false ends the loop: if the extractor answers
                // true, true, false, the list holds the first two elements, and later ones are
                // never examined even if they would pass. An empty array gives an empty list.
                for (long j2 : jArr) {
                    long decode = LongBoxer.decode(j2);
                    if (!((Boolean) keyExtractor.extractKey(LongBoxer.encode(decode))).booleanValue()) {
                        break;
                    }
                    // The stored item is a new LongBoxer around the decoded value, not the raw
                    // array entry.
                    arrayList.add(new LongBoxer(decode));
                }
                list = arrayList;
                return list;
            default:
                return list;
        }
    }

    public static final List toList(long[] jArr, KeyExtractor keyExtractor) {
        return (List) dispatchToList(633027, jArr, keyExtractor);
    }

    // a value in the given unit, as a value of the base unit (ValueBinder): base-unit values stay as they are
    public static Long convert(Long value, UnitKind unit) {
        // Returns the same reference for every unit, so null comes back as null.
        return value;
    }
}
