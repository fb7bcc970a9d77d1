/*
 * Boxes an int array and sorts it into a list with a comparator, and tests whether a Source
 * contains a short read as unsigned, each through a dispatch keyed by a runtime seed. Both
 * dispatch cases check their object arguments for null before using them. A separate helper sorts
 * a sub-range of an int array in place.
 */
package app.core;

import java.util.Comparator;
import java.util.List;

public final class IntArraySorter {
    // Operations are selected by their key reduced modulo the runtime seed.
    public static Object dispatch(int dispatchKey, Object... params) {
        Object result;
        switch (dispatchKey % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 2: {
                int[] values = (int[]) params[0];
                Comparator comparator = (Comparator) params[1];
                int arraySeed = SeedState.getSeedIndex();
                short arrayBase = (short) ((arraySeed | 0x7f16) & (~arraySeed | ~32534));
                int[] arrayCodes = new int["".length()];
                CodePointCursor arrayCursor = new CodePointCursor("");
                int arrayLength = 0;
                while (arrayCursor.hasNext()) {
                    int codePoint = arrayCursor.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    arrayCodes[arrayLength] = codec.encode(arrayBase + arrayLength + codec.decode(codePoint));
                    // (a & 1) + (a | 1) equals a + 1: for a = 2 it gives 0 + 3 = 3.
                    arrayLength = (arrayLength & 1) + (arrayLength | 1);
                }
                MessageTask.checkNotNull(values, new String(arrayCodes, 0, arrayLength));
                short comparatorBase = (short) (DispatchSeed.value() ^ 0x1bf4);
                int comparatorSeed = DispatchSeed.value();
                short comparatorOffset = (short) (~28753 & comparatorSeed | ~comparatorSeed & 0x7051);
                int[] comparatorCodes = new int["".length()];
                CodePointCursor comparatorCursor = new CodePointCursor("");
                int comparatorLength = 0;
                while (comparatorCursor.hasNext()) {
                    int codePoint = comparatorCursor.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    int shifted = comparatorBase + comparatorLength;
                    comparatorCodes[comparatorLength] =
                            codec.encode((shifted & value) + (shifted | value) - comparatorOffset);
                    int carry = 1;
                    while (carry != 0) {
                        int partial = comparatorLength ^ carry;
                        carry = (comparatorLength & carry) << 1;
                        comparatorLength = partial;
                    }
                }
                MessageTask.checkNotNull(comparator, new String(comparatorCodes, 0, comparatorLength));
                // Sorting runs on a boxed copy, so values itself is left unchanged.
                Integer[] sortedArr = FilterSubscriber3.toIntegerArray(values);
                ResultSetWrapper.sort(sortedArr, comparator);
                result = ListFactory.asList((Object[]) sortedArr);
                break;
            }
            case 3: {
                Source source = (Source) params[0];
                short s = (Short) params[1];
                int firstSeed = MixSeed.value();
                int secondSeed = MixSeed.value();
                MessageTask.checkNotNull(source,
                        StringUnscrambler.unscramble("",
                                (short) ((firstSeed | 0xffffd378) & (~firstSeed | ~-11400)),
                                (short) (~-20628 & secondSeed | ~secondSeed & ~0x5093)));
                // s + 65535 - (s | 0xffff) gives the unsigned value of s: for s = 5, s | 0xffff is
                // 65535 and the result is 5; for s = -1 it is -1 and the result is 65535.
                result = source.contains(UnsignedInts.of(s + 65535 - (s | 0xffff)));
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public static final List<Integer> sortToList(int[] values, Comparator<? super Integer> comparator) {
        return (List<Integer>) dispatch(52754, values, comparator);
    }

    public static final boolean hasIndex(Source source, short s) {
        return (Boolean) dispatch(184635, source, s);
    }

   public static void sort(int[] array, int value1, int value2) {
      // Sorts from value1 inclusive to value2 exclusive; Arrays.sort throws
      // IllegalArgumentException when value1 > value2 and ArrayIndexOutOfBoundsException for
      // bounds outside the array.
      java.util.Arrays.sort(array, value1, value2);
   }
}
