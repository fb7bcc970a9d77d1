/*
 * toHashSet copies a double array into a presized HashSet. parseLong decides whether to skip the
 * first character, saturates long all-digit input instead of handing it to Long.parseLong, and
 * strips one leading character when a decoded prefix matches.
 */
package app.core;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

public class ParseUtils {

    public static final HashSet toHashSet(double[] values) {
        // The HashSet gets a capacity that HashCapacity derives from the array length before
        // ArrayCopies fills it.
        return (HashSet) ArrayCopies.toCollection(values, (Collection) new HashSet<>(HashCapacity.forSize(values.length)));
    }

    // Parses a string to a long; an overlong all-digit input saturates to Long.MIN_VALUE or Long.MAX_VALUE
    public static final long parseLong(String s) {
        int length = s.length();
        int index;
        if (length > 0) {
            // Decoded set of characters tested against the first character
            int seed = SeedSource.value();
            short key = (short) (seed ^ 0x44d6);
            int[] decoded = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                decoded[count] = codec.encode(codec.decode(codePoint) - (key + key + count));
                count++;
            }
            if (TextSearch.contains((CharSequence) new String(decoded, 0, count), s.charAt(0), false, 2, null)) {
                // Index 1 makes the digit check below start after the first character.
                index = 1;
            } else {
                index = 0;
            }
        } else {
            index = 0;
        }

        // If the string is too long and holds only digits, return MIN or MAX
        if (length - index > 16) {
            Iterable<Integer> positions = (Iterable) (new IntRange(index, TextBounds.lastIndex((CharSequence) s)));
            boolean allDigits = true;
            // allDigits stays true unless some character from index to the end lies outside '0' to
            // '9'.
            if (!(positions instanceof Collection) || !((Collection) positions).isEmpty()) {
                Iterator<Integer> iterator = positions.iterator();

                while (iterator.hasNext()) {
                    int position = ((IntIterator) iterator).nextInt();
                    if (!(new CharRange('0', '9')).contains(s.charAt(position))) {
                        allDigits = false;
                        break;
                    }
                }
            }

            if (allDigits) {
                // The sign test reads position 0 whatever index is, so only a leading '-' gives
                // Long.MIN_VALUE.
                if (s.charAt(0) == '-') {
                    return Long.MIN_VALUE;
                } else {
                    return Long.MAX_VALUE;
                }
            }
        }

        // All other input goes to Long.parseLong, which throws NumberFormatException on text it
        // cannot parse.
        return Long.parseLong(Separator.startsWith(s, ResourceStrings.decodeText("", (short) (SeedState.getSeedIndex() ^ 0x3fc2)), false, 2, null) ? ObservableWrapper.substringFrom(s, 1) : s);
    }
}
