/*
 * Orders strings by their characters from index 4 onward, so the first four characters never
 * affect the result, and uses length when the compared tails match. compare and compareStrings
 * both send fixed selectors into dispatchInstance, where one branch forwards to compareStrings and
 * another performs the comparison. The static helpers asSet and copyRange go through
 * dispatchStatic: asSet casts to Set but rejects Kotlin read-only mapped collections that are not
 * mutable sets, and copyRange copies the part of a double array that an IntRange covers.
 */
package app.core;

import java.util.Comparator;
import java.util.Set;

public class StringComparator2 implements Comparator {

    @Override
    public int compare(Object lhs, Object rhs) {
        // Arguments that are not String make the cast inside dispatchInstance throw
        // ClassCastException.
        return (Integer) dispatchInstance(508343, lhs, rhs);
    }

    public int compareStrings(String lhs, String rhs) {
        return (Integer) dispatchInstance(184633, lhs, rhs);
    }

    public Object dispatch(int util, Object... binaryName) {
        return dispatchInstance(util, binaryName);
    }

    private Object dispatchInstance(int util, Object... binaryName) {
        // The selector is reduced modulo a value derived from RandomSeeds.nextInt3(); any
        // unmatched remainder returns null, which compare would then fail to unbox.
        switch (util % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
             default:
                return null;
            case 605:
                // Casts both arguments and calls back into compareStrings, which sends its own
                // selector.
                return compareStrings((String) binaryName[0],(String) binaryName[1]);
            case 1:
                String lhs = (String) binaryName[0];
                String rhs = (String) binaryName[1];
                // Compare characters from index 4 on
                int limit = Math.min(lhs.length(), rhs.length());
                int k = 4;
                while (k < limit) {
                    char c1 = lhs.charAt(k);
                    char c2 = rhs.charAt(k);
                    if (c1 != c2) {
                        // Characters compare by UTF-16 code unit, so 'Z' (90) sorts before 'a'
                        // (97); the result is -1 or 1, never the difference.
                        return (c1 < c2) ? -1 : 1;
                    }
                    // Equals k + 1.
                    k = (k & 1) + (k | 1);
                }
                int lengthLhs = lhs.length();
                int lengthRhs = rhs.length();
                // With matching tails the shorter string is smaller: "xxxxab" against "yyyyabc"
                // gives -1, and "1234a" against "5678a" gives 0 even though they differ.
                return lengthLhs != lengthRhs ? (lengthLhs < lengthRhs ? -1 : 1) : 0;
        }
    }

    public static final double[] copyRange(double[] values, IntRange range) {
        return (double[]) dispatchStatic(474771, values, range);
    }

    public static Object dispatchStatic(int util, Object... binaryName) {
        // The selector is reduced modulo a value derived from RandomSeeds.nextInt3(); any
        // unmatched remainder returns null.
        switch (util % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
             default:
                return null;
            case 4: {
                Object value = binaryName[0];
                // Kotlin read-only collections carry KMappedMarker; such a value passes only if it
                // is also a KMutableSet, and otherwise throwCce raises ClassCastException with the
                // assembled message.
                if (value instanceof kotlin.jvm.internal.markers.KMappedMarker && !(value instanceof kotlin.jvm.internal.markers.KMutableSet)) {
                    short key = (short) (MaskSeed.value() ^ 0xffffad90);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        codes[count] = codec.fromCode(key + key + count + codec.toCode(ch));
                        count++;
                    }
                    kotlin.jvm.internal.TypeIntrinsics.throwCce(value, new String(codes, 0, count));
                }
                return kotlin.jvm.internal.TypeIntrinsics.castToSet(value);
            }
            case 3: {
                double[] values = (double[]) binaryName[0];
                IntRange range = (IntRange) binaryName[1];
                short key = (short) (MaskSeed.value() ^ 0xfffff5a8);
                short step = (short) (MaskSeed.value() ^ 0xffffda37);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[count] = codec.fromCode(codec.toCode(ch) - ((count * step) ^ key));
                    count++;
                }
                MessageTask.checkNotNull(values, new String(codes, 0, count));
                short offset = (short) (OffsetSeed.value() ^ 0xfffffab0);
                short shift = (short) (OffsetSeed.value() ^ 0xffffc3d3);
                int[] rangeCodes = new int["".length()];
                CharCursor rangeCursor = new CharCursor("");
                int rangeCount = 0;
                while (rangeCursor.hasNext()) {
                    int ch = rangeCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    rangeCodes[rangeCount] = codec.fromCode(codec.toCode(ch) - (offset + rangeCount) + shift);
                    rangeCount++;
                }
                MessageTask.checkNotNull(range, new String(rangeCodes, 0, rangeCount));
                // An empty range yields a new zero-length array without reading values.
                if (range.isEmpty()) {
                    return new double[0];
                } else {
                    int first = range.first;
                    int last = range.last;
                    // The end bound is last + 1 by the same bit identity, e.g. range 2..4 passes 2
                    // and 5; at Integer.MAX_VALUE it wraps to Integer.MIN_VALUE.
                    return CallableSubscriber.copyRange(values, first, (last & 1)  + (last | 1));
                }
            }
        }
    }

    public static Set asSet(Object value) {
        return (Set)dispatchStatic(560494, value);
    }
}
