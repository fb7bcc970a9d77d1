/*
 * Performs a binary search over the index range [from, to) of a list that is ordered by a
 * comparator. The public binarySearch method passes its arguments to dispatch, which unpacks them
 * from the varargs array in call order. dispatch picks a case body by the remainder of the id
 * modulo a value derived from RuntimeSeed.intSeed(). The result follows the java.util.Collections
 * convention: the found index, or minus the insertion point minus one.
 */
package app.core;

import java.util.Comparator;
import java.util.List;

public class BinarySearch {

    /**
     * The cast to Integer is unboxed into the int return, so a null from an unmatched case throws
     * NullPointerException.
     */
    public static final int binarySearch(List list, Object key, Comparator comparator, int from, int to) {
        return (Integer) dispatch(600056, list, key, comparator, from, to);
    }

    public static Object dispatch(int id, Object... args) {
        // An id whose remainder matches no case makes dispatch return null.
        switch (id % (0x7c9f1820 ^ RuntimeSeed.intSeed())) {
            case 2: {
                List list = (List) args[0];
                Object key = args[1];
                Comparator comparator = (Comparator) args[2];
                int from = (Integer) args[3];
                int to = (Integer) args[4];

                short listKey = (short) ~(ShortSeed.intSeed() ^ 0x5ACE);
                int[] listName = new int["".length()];
                CodePointIterator listChars = new CodePointIterator("");
                int listLength = 0;
                while (listChars.hasMore()) {
                    int codePoint = listChars.next();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    int offset = mapper.toOffset(codePoint);
                    listName[listLength] = mapper.fromOffset(3 * listKey + listLength + offset);
                    listLength++;
                }
                // The name built above is what NullChecks reports if list is null.
                NullChecks.checkParameter(list, new String(listName, 0, listLength));

                short comparatorKey = (short) (CheckSeed.intSeed() ^ 0xFFFF980A);
                int[] comparatorName = new int["".length()];
                CodePointIterator comparatorChars = new CodePointIterator("");
                int comparatorLength = 0;
                while (comparatorChars.hasMore()) {
                    int codePoint = comparatorChars.next();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    int offset = mapper.toOffset(codePoint);
                    short tableKey = KeyTable.VALUES[comparatorLength % KeyTable.VALUES.length];
                    comparatorName[comparatorLength] = mapper.fromOffset(((2 * comparatorKey + comparatorLength) ^ tableKey) + offset);
                    comparatorLength++;
                }
                NullChecks.checkParameter(comparator, new String(comparatorName, 0, comparatorLength));

                // RangeChecks checks from and to against the list size before any element is read.
                RangeChecks.checkRange(list.size(), from, to);
                int low = from;
                // high is inclusive, so it is to - 1. An empty range (from == to) skips the loop
                // and returns -(from) - 1.
                int high = to - 1;

                while (low <= high) {
                    // Find the middle point
                    int low2 = low;
                    int high2 = high;
                    // (a ^ b) + ((a & b) << 1) equals a + b, and the unsigned shift halves that
                    // sum without going negative if it overflows int. For example, low 4 and high
                    // 7 give a sum of 11 and a mid of 5.
                    int mid = (low2 ^ high2) + ((low2 & high2) << 1) >>> 1;

                    // Compare the key at the middle point
                    int compareResult = comparator.compare(list.get(mid), key);

                    // The comparator sees the list element first and the key second, so a negative
                    // result means the element sorts before the key.
                    if (compareResult < 0) {
                        // If the key is greater than the middle key, search the right half
                        low = (mid & 1) + (mid | 1);
                    } else if (compareResult > 0) {
                        // If the key is smaller than the middle key, search the left half
                        high = mid - 1;
                    } else {
                        // Key found, return the index

                        return mid;
                    }
                }
                // Key not found, return -(insertion point) - 1
                return -((low & 1) + (low | 1));
            }
            default:
                return null;
        }
    }

    public @interface PatternFlags {
    }

    public @interface InputEventMask {
    }

    public @interface HorizontalAlignment {
    }

    public @interface FlowLayoutAlignment {
    }

    public @interface CursorType {
    }

    public @interface AdjustableOrientation {
    }

    public @interface CalendarMonth {
    }

    public @interface BoxLayoutAxis {
    }

    public @interface ListSelectionMode {
    }

    public @interface TreeSelectionMode {
    }

    public @interface FontStyle {
    }

    public @interface TitledBorderJustification {
    }

    public @interface TitledBorderTitlePosition {
    }

    public @interface TabPlacement {
    }

    public @interface TabLayoutPolicy {
    }
}
