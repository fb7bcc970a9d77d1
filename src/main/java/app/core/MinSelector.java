/*
 * Finds the smallest element of an ElementIterable under a comparator and builds an Observable5
 * from two non-null values. Both public methods funnel into dispatchSelect, which takes the
 * selector modulo a value mixed from RandomSeeds.nextInt3() and returns null when no case matches.
 */
package app.core;

import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class MinSelector {

    public static final <E> E min(ElementIterable<E> elementIterable, Comparator<E> comparator) {
        // Casts the router's Object result back to E without a check.
        return (E) dispatchSelect(606649, elementIterable, comparator);
    }

    public static Object dispatchSelect(int i, Object... os) {
        Object result;
        switch (i % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 1: {
                ElementIterable elementIterable = (ElementIterable) os[0];
                Comparator comparator = (Comparator) os[1];
                // The text given to checkNotNull is derived by shifting each code point of a
                // literal by key XOR its position.
                short key = (short) (Sequence.nextInt() ^ -25278);
                int[] nameChars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    nameChars[length] = mapper.fromValue(mapper.toValue(codePoint) - (key ^ length));
                    length++;
                }
                NullChecks.checkNotNull(elementIterable, new String(nameChars, 0, length));
                NullChecks.checkNotNull(comparator,
                        KeyedDecoder.decode("", (short) (SeedSource.current() ^ -26498),
                                (short) (SeedSource.current() ^ 0xffffcd19)));
                Iterator iterator = elementIterable.iterator();
                // An empty iterable throws NoSuchElementException instead of returning null, so
                // the first element can seed the running minimum.
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                result = iterator.next();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    // Only a strictly smaller element replaces the current one, so ties keep the
                    // earliest: for 3, 1, 1 the first 1 is returned.
                    if (comparator.compare(result, next) > 0) {
                        result = next;
                    }
                }
                break;
            }
            case 2: {
                Object l = os[0];
                Object r = os[1];
                short key = (short) (SeedSource.current() ^ -3526);
                short key2 = (short) (SeedSource.current() ^ -686);
                int[] nameChars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    nameChars[length] = mapper.fromValue(mapper.toValue(codePoint) + (key + length) + key2);
                    length++;
                }
                // Both arguments pass ArgumentChecks.requireNonNull before
                // MaxClickListener.ofValues combines them.
                ArgumentChecks.requireNonNull(l, new String(nameChars, 0, length));
                ArgumentChecks.requireNonNull(r,
                        ShiftDecoder.decode("",
                                (short) (RandomSeeds.nextInt3() ^ 0x6a2), (short) (RandomSeeds.nextInt3() ^ 0xba)));
                result = MaxClickListener.ofValues(l, r);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public static <T> Observable5<T> combine(Object l, Object r) {
        // The cast is unchecked; an unmatched selector makes this return null.
        return (Observable5<T>) dispatchSelect(230792, l, r);
    }
}
