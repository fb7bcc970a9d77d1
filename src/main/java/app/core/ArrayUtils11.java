/*
 * Provides two static array helpers, a last-index search over bytes and an in-place range sort
 * over longs, and each forwards its arguments with a fixed operation id to dispatchArrayOp. The
 * dispatcher picks a branch from that id modulo a value mixed from MathUtils2.getRandomInt(),
 * casts the varargs back to their types, and returns a boxed result or null. The sort branch
 * recurses through sortRange, so every recursive step passes through the dispatcher again.
 */
package app.core;

public final class ArrayUtils11 {
    public static final int indexOfByte(byte[] array, byte value) {
        // The dispatcher returns an Object that is cast to Integer and unboxed here, so a null
        // result would throw NullPointerException at this line.
        return (Integer) ArrayUtils11.dispatchArrayOp(118694, array, value);
    }

    public static final void sortRange(long[] array, int fromIndex, int toIndex) {
        ArrayUtils11.dispatchArrayOp(59349, array, fromIndex, toIndex);
    }

    public static Object dispatchArrayOp(int opId, Object... args) {
        Integer result = null;
        switch(opId % (0x7c9f1820 ^ MathUtils2.getRandomInt())) {
            case 2: {
                byte[] array = (byte[]) args[0];
                byte value = (Byte) args[1];
                int seed = MathUtils2.getRandomInt();
                MessageTask.checkNotNull(array,
                        TextDecoder.decryptString("", (short) ((seed | 0x47f0) & (~seed | ~18416))));
                // The scan starts at the last index. On an empty array the index starts at -1, the
                // loop is skipped and the result is -1. Example: for {5, 7, 5} and value 5, index
                // 2 matches at once and 2 is returned.
                int index = array.length - 1;
                // Searches from the end; falls through to -1 when nothing matches.
                found: {
                    if (index >= 0) {
                        while (true) {
                            int next = index - 1;
                            if (value == array[index]) {
                                break found;
                            }
                            if (next < 0) {
                                break;
                            }
                            index = next;
                        }
                    }
                    index = -1;
                }
                result = index;
                break;
            }
            case 3: {
                long[] array = (long[]) args[0];
                int fromIndex = (Integer) args[1];
                int toIndex = (Integer) args[2];
                // Both bounds are inclusive and the pivot is the middle element; for example, from
                // 0 to 4 uses array[2].
                int left = fromIndex;
                int right = toIndex;
                long pivot = LongBoxer.wrap(array[(left + right) / 2]);
                // Quicksort partition using unsigned comparison.
                while (left <= right) {
                    while (UnsignedOps.compare(LongBoxer.wrap(array[left]), pivot) < 0) {
                        left++;
                    }
                    while (UnsignedOps.compare(LongBoxer.wrap(array[right]), pivot) > 0) {
                        right--;
                    }
                    if (left <= right) {
                        long swapped = LongBoxer.wrap(array[left]);
                        array[left] = LongBoxer.wrap(array[right]);
                        array[right] = swapped;
                        left++;
                        right--;
                    }
                }
                // After partitioning, [fromIndex, left-1] holds values not above the pivot and
                // [left, toIndex] holds values not below it, in UnsignedOps.compare order. Each
                // side with more than one element is then sorted recursively.
                int leftEnd = left - 1;
                if (fromIndex < leftEnd) {
                    ArrayUtils11.sortRange(array, fromIndex, leftEnd);
                }
                if (left < toIndex) {
                    ArrayUtils11.sortRange(array, left, toIndex);
                }
                break;
            }
            default: {
                return null;
            }
        }
        return result;
    }
}
