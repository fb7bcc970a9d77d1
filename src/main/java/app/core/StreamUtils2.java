/*
 * Provides two collection helpers that share one static invoke switch, plus public static fields
 * holding compat notification style resource ids. collectMatching walks a long array, normalizes
 * each element through LongBoxer, asks a Combiner whether to keep it, and appends the kept values
 * to the caller's collection. minFloat maps each element of an Iterable to a Number through a
 * KeyExtractor and returns the smallest as a float, or null when there are no elements. Both
 * helpers run NullChecks on every argument before doing any work.
 */
package app.core;

import androidx.core.R;

import java.util.Collection;
import java.util.Iterator;

/**
 * Collection helpers; also exposes the compat notification style resource ids.
 */
public class StreamUtils2 {
    /**
     * These ids are mutable public statics, not constants. They come from the androidx core R
     * class; the media variants below come from androidx.media's R class.
     */
    public static int notificationTitleStyle = R.style.TextAppearance_Compat_Notification_Title;
    public static int notificationTimeStyle = R.style.TextAppearance_Compat_Notification_Time;
    public static int notificationStyle = R.style.TextAppearance_Compat_Notification;
    public static int mediaNotificationTimeStyle = androidx.media.R.style.TextAppearance_Compat_Notification_Time_Media;
    public static int mediaNotificationInfoStyle = androidx.media.R.style.TextAppearance_Compat_Notification_Info_Media;
    public static int mediaNotificationTitleStyle = androidx.media.R.style.TextAppearance_Compat_Notification_Title_Media;
    public static int notificationActionTextStyle = R.style.Widget_Compat_NotificationActionText;
    public static int notificationLine2Style = R.style.TextAppearance_Compat_Notification_Line2;
    public static int notificationActionContainerStyle = R.style.Widget_Compat_NotificationActionContainer;
    public static int notificationInfoStyle = R.style.TextAppearance_Compat_Notification_Info;
    public static int mediaNotificationStyle = androidx.media.R.style.TextAppearance_Compat_Notification_Media;
    public static int mediaNotificationLine2Style = androidx.media.R.style.TextAppearance_Compat_Notification_Line2_Media;

    /**
     * Reduces op modulo a mask XORed with RandomSeeds.nextInt3() and runs the case whose label
     * matches the remainder. Any other remainder returns null, so the typed wrappers below then
     * also return null.
     */
    public static Object invoke(int op, Object... args) {
        Object result;
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: { //collectMatching(long[] arr, Collection collection, Combiner combiner)
                long[] arr = (long[]) args[0];
                Collection collection = (Collection) args[1];
                // The result is set to the caller's own collection before any checks run, so the
                // caller gets back the very object it passed in, with the matches appended.
                result = collection;
                Combiner combiner = (Combiner) args[2];

                // The checks run in argument order: arr, then collection, then combiner.
                NullChecks.checkNotNull(arr, StringCipher.decodeString("", (short) (MersenneTwisterRandom.randomInt() ^ 0xffff8bfa)));

                // message for the null check of the collection
                short collectionKey = (short) (MersenneTwisterRandom.randomInt() ^ 0xffff9e7c);
                int[] collectionCodes = new int["".length()];
                CodePointReader collectionReader = new CodePointReader("");
                int collectionCount = 0;
                while (collectionReader.hasNext()) {
                    int codePoint = collectionReader.nextCodePoint();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    collectionCodes[collectionCount] = mapper.fromCode(mapper.toCode(codePoint) - (2 * collectionKey + collectionCount));
                    collectionCount++;
                }
                NullChecks.checkNotNull(collection, new String(collectionCodes, 0, collectionCount));

                // message for the null check of the combiner
                short combinerKey = (short) (RandomSource.nextInt2() ^ 0xffffd6f8);
                int[] combinerCodes = new int["".length()];
                CodePointReader combinerReader = new CodePointReader("");
                int combinerCount = 0;
                while (combinerReader.hasNext()) {
                    int codePoint = combinerReader.nextCodePoint();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    combinerCodes[combinerCount] = mapper.fromCode(combinerKey + combinerCount + mapper.toCode(codePoint));
                    combinerCount++;
                }
                NullChecks.checkNotNull(combiner, new String(combinerCodes, 0, combinerCount));

                // index counts every element of arr, not only the kept ones, so the combiner
                // always sees the element's position in the array. For arr {5, 7, 9} it is called
                // with indices 0, 1 and 2.
                int index = 0;

                for (long element : arr) {

                    // The normalized value replaces the raw element. It is both the value the
                    // combiner tests and the value stored.
                    element = LongBoxer.normalize(element);

                    // The combiner's Object result is cast to boolean. A null result throws
                    // NullPointerException on unboxing, and a non-Boolean result throws
                    // ClassCastException. Only elements that get true are added, each wrapped in a
                    // new LongBoxer.
                    if ((boolean) combiner.combine(index++, LongBoxer.wrap(element)))  {
                        collection.add(new LongBoxer(element));
                    }
                }
                break;
            }
            case 3: { //minFloat(Iterable numbers, KeyExtractor keyExtractor)
                Iterable numbers = (Iterable) args[0];
                KeyExtractor keyExtractor = (KeyExtractor) args[1];

                // message for the null check of the iterable
                short numbersKey = (short) (RandomSeeds.nextInt3() ^ 0x11fa);
                short numbersOffset = (short) (RandomSeeds.nextInt3() ^ 0xe8e);
                int[] numbersCodes = new int["".length()];
                CodePointReader numbersReader = new CodePointReader("");
                int numbersCount = 0;
                while (numbersReader.hasNext()) {
                    int codePoint = numbersReader.nextCodePoint();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    numbersCodes[numbersCount] = mapper.fromCode(numbersKey + numbersCount + mapper.toCode(codePoint) - numbersOffset);
                    numbersCount++;
                }
                NullChecks.checkNotNull(numbers, new String(numbersCodes, 0, numbersCount));

                // message for the null check of the key extractor
                short extractorBase = (short) (KeySource.nextKey() ^ 0xffff905e);
                short extractorStep = (short) (KeySource.nextKey() ^ 0xffffcb55);
                int[] extractorCodes = new int["".length()];
                CodePointReader extractorReader = new CodePointReader("");
                int extractorCount = 0;
                while (extractorReader.hasNext()) {
                    int codePoint = extractorReader.nextCodePoint();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    short[] table = CipherKeys.VALUES;
                    // The key table is cycled by position, so a message longer than the table
                    // reuses its entries from the start.
                    short tableKey = table[extractorCount % table.length];
                    int offset = extractorCount * extractorStep + extractorBase;
                    extractorCodes[extractorCount] = mapper.fromCode(mapper.toCode(codePoint) - (tableKey ^ offset));
                    extractorCount++;
                }
                NullChecks.checkNotNull(keyExtractor, new String(extractorCodes, 0, extractorCount));

                Iterator iterator = numbers.iterator();

                // An empty iterable returns null, not a sentinel such as Float.MAX_VALUE, so
                // callers must handle a null Float.
                if (!iterator.hasNext()) {
                    result = null;
                    break;
                }

                // The first key seeds the minimum, so a single-element input returns that
                // element's key. Each key must be a Number, or the cast throws.
                float min = ((Number) keyExtractor.extractKey(iterator.next())).floatValue();

                while (iterator.hasNext()) {
                    // Math.min on floats returns NaN if either operand is NaN, so one NaN key
                    // makes the result NaN. For keys 3.5, -1 and 2 the result is -1.0.
                    min = Math.min(min, ((Number) keyExtractor.extractKey(iterator.next())).floatValue());
                }

                result = min;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public static final Float minFloat(Iterable numbers, KeyExtractor keyExtractor) {
        // The cast to Float passes a null result through unchanged, which covers an empty
        // iterable.
        return (Float) invoke(356079, numbers, keyExtractor);
    }

    public static final Collection collectMatching(long[] arr, Collection collection, Combiner combiner) {
        // Returns the same collection that was passed in, not a copy.
        return (Collection) invoke(39566, arr, collection, combiner);
    }
}
