/*
 * Long and list helpers routed through dispatchStatic, where the remainder of the code picks the
 * branch. One branch adds two longs and clamps to Long.MAX_VALUE or Long.MIN_VALUE on overflow.
 * Another returns its first argument unless a sign check fails, in which case it throws
 * IllegalArgumentException. A third turns an Object array into a List, using a singleton or a
 * shared list for arrays of length 0 or 1.
 */
package app.core;

import java.util.List;

public class SaturatedMath {

    public static final long saturatedAdd(long aL, long bL) {
        return (Long) dispatchStatic(422017, aL, bL);
    }

    // The operation is picked by the remainder of the code.
    public static Object dispatchStatic(int n, Object... a) {
        Object result;
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1: {
                long aL = (Long) a[0];
                long bL = (Long) a[1];
                // The sum uses bL after it passes through LongValues.convert.
                long converted = LongValues.convert(bL);
                long sum = Long.MAX_VALUE;
                // This test holds only when aL is Long.MAX_VALUE or Long.MIN_VALUE, because
                // MIN_VALUE - 1 wraps to MAX_VALUE. Those two values go to checkedAdd.
                if ((aL - 1L | 1L) == Long.MAX_VALUE) {
                    sum = checkedAdd(aL, bL, converted);
                } else if ((1L | converted - 1L) == Long.MAX_VALUE) {
                    sum = LongArith.modPow(aL, bL);
                } else {
                    long raw = aL + converted;
                    // overflow: both operands differ in sign from the result
                    if (((aL ^ raw) & (converted ^ raw)) < 0L) {
                        // On overflow the sum keeps its MAX_VALUE default when aL is positive and
                        // becomes MIN_VALUE when aL is negative. For example, aL = MAX_VALUE - 1
                        // with converted = 5 wraps to a negative raw value, so the result is
                        // MAX_VALUE.
                        if (aL < 0L) {
                            sum = Long.MIN_VALUE;
                        }
                    } else {
                        sum = raw;
                    }
                }
                result = sum;
                break;
            }
            case 2: {
                long seed = (Long) a[0];
                long seedUpper = (Long) a[1];
                long converted = (Long) a[2];
                // Throws only when isUnbounded(seedUpper) holds and seed and converted have
                // opposite signs (their XOR is negative). Otherwise seed is returned unchanged.
                if (LongValues.isUnbounded(seedUpper) && (seed ^ converted) < 0L) {
                    short key = (short) (IntSource.value() ^ 0xffffcdd1);
                    int stepSeed = IntSource.value();
                    short step = (short) (~-3618 & stepSeed | ~stepSeed & ~0xe21);
                    int[] codes = new int["".length()];
                    CodePointIterator reader = new CodePointIterator("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        short[] keys = CipherTable.keys;
                        short mask = keys[index % keys.length];
                        codes[index] = codec.fromValue((mask ^ (key + key + index * step)) + value);
                        index++;
                    }
                    throw new IllegalArgumentException(new String(codes, 0, index));
                }
                result = seed;
                break;
            }
            case 3: {
                Object[] elements = (Object[]) a[0];
                int seed = Sequence.nextInt();
                MessageTask.checkNotNull(elements,
                        StringComparator.decodeString("", (short) ((seed | 0xffffd9f4) & (~seed | ~-9740)),
                        (short) (Sequence.nextInt() ^ 0xffffad81)));
                int length = elements.length;
                // Length 0 gives TextFormatter.getItems(). Length 1 gives a SingletonLists list of
                // the only element. Anything longer gives an ArrayViews.asList view of the array.
                result = length != 0 ? length != 1 ? ArrayViews.asList(elements) : SingletonLists.of(elements[0]) : TextFormatter.getItems();
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public static final long checkedAdd(long aL, long bL, long cL) {
        // The result is unboxed as Long. Which branch of dispatchStatic runs depends on the
        // remainder of the code.
        return (Long) dispatchStatic(362672, aL, bL, cL);
    }

    public static final List toList(Object[] elements) {
        return (List) dispatchStatic(507741, new Object[]{elements});
    }
}
