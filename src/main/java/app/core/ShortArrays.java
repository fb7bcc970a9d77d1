/*
 * Static helpers over short arrays: sorting by an extracted key, an unsigned minimum, element
 * access, conversion to lists and sets, copying or sorting a range, and equality. sortedList and
 * minShort go through dispatchSort, a switch on the selector modulo (2090801184 XOR
 * RandomSeeds.nextInt3()). The other helpers work directly on the array. Nothing is shared between
 * calls.
 */
package app.core;

import java.util.Comparator;
import java.util.List;

public final class ShortArrays {
    /**
     * Returns null for any remainder other than 2 or 3. minShort unboxes that result, so a null
     * there raises NullPointerException.
     */
    public static Object dispatchSort(int i, Object... objArr) {
        Object result;
        switch (i % (2090801184 ^ RandomSeeds.nextInt3())) {
            case 2:
                short[] sArr = (short[]) objArr[0];
                KeyExtractor keyExtractor = (KeyExtractor) objArr[1];
                int nextInt2 = RandomSource.nextInt2();
                short s = (short) ((nextInt2 | 0xffffbfee) & (~nextInt2 | ~-16402));
                // Decodes the embedded message text
                int[] iArr = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int i2 = 0;
                while (stringCharReader.hasNext()) {
                    int nextChar = stringCharReader.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    int encodeStep = forCode.encodeStep(nextChar);
                    // The start value is twice the seed short. The carry loop then adds the
                    // position i2, and (i3 & e) + (i3 | e) adds encodeStep, so each code point
                    // depends on its index.
                    int i3 = s + s;
                    int i4 = i2;
                    while (i4 != 0) {
                        int i5 = i3 ^ i4;
                        i4 = (i3 & i4) << 1;
                        i3 = i5;
                    }
                    iArr[i2] = forCode.decodeStep((i3 & encodeStep) + (i3 | encodeStep));
                    int i6 = 1;
                    while (i6 != 0) {
                        int i7 = i2 ^ i6;
                        i6 = (i2 & i6) << 1;
                        i2 = i7;
                    }
                }
                // Both the array and the key extractor are null-checked, each with its own decoded
                // message, before sorting begins.
                MessageTask.checkNotNull(sArr, new String(iArr, 0, i2));
                int nextInt3 = RandomSeeds.nextInt3();
                int nextInt32 = RandomSeeds.nextInt3();
                MessageTask.checkNotNull(keyExtractor, ScheduledTaskPool.decodeText("", (short) ((nextInt3 | 0x3fdf) & (~nextInt3 | ~16351)), (short) ((nextInt32 | 0x1173) & (~nextInt32 | ~4467))));
                // The KeyExtractor is wrapped in a ComparatorAdapter and handed to
                // ShortSorter.sortWith. sortedList casts the result to List.
                result = ShortSorter.sortWith(sArr, (Comparator) new ComparatorAdapter<>(keyExtractor));
                break;
            case 3:
                short shortValue2 = ((Short) objArr[0]).shortValue();
                short shortValue3 = ((Short) objArr[1]).shortValue();
                // Compares both values as unsigned 16-bit numbers
                result = ShortUtils.compare(shortValue2 + 65535 - (shortValue2 | 0xffff), 0xffff & shortValue3) > 0 ? shortValue3 : shortValue2;
                break;
            default:
                return null;
        }
        return result;
    }

    public static final List sortedList(short[] sArr, KeyExtractor keyExtractor) {
        return (List) dispatchSort(39566, sArr, keyExtractor);
    }

    public static final short minShort(short s, short s2) {
        return ((Short) dispatchSort(158259, Short.valueOf(s), Short.valueOf(s2))).shortValue();
    }

    public static final short get(short[] array, int index) {
        return array[index];
    }

    public static final short shortAt(short[] array, int index) {
        return array[index];
    }

    public static final boolean isEmpty(short[] array) {
        return array.length == 0;
    }

    public static final int lastIndex(short[] array) {
        return array.length - 1;
    }

    /** The last index, like lastIndex. */
    public static final int lengthOf(short[] array) {
        return array.length - 1;
    }

    /**
     * Linear scan that returns the first matching index. It returns -1 when nothing matches,
     * including for an empty array.
     */
    public static final int indexOf(short[] array, short element) {
        for (int i = 0; i < array.length; i++) {
            if (array[i] == element) {
                return i;
            }
        }
        return -1;
    }

    public static final List<Short> toMutableList(short[] array) {
        // The list is presized to the array length, and each short is boxed in array order.
        List<Short> list = new java.util.ArrayList<>(array.length);
        for (short value : array) {
            list.add(value);
        }
        return list;
    }

    public static final List<Short> toList(short[] array) {
        // Empty and one-element arrays get immutable Collections lists that reject add. Longer
        // arrays get a fresh ArrayList.
        switch (array.length) {
            case 0:
                return java.util.Collections.emptyList();
            case 1:
                return java.util.Collections.singletonList(array[0]);
            default:
                return toMutableList(array);
        }
    }

    public static final java.util.Set<Short> toMutableSet(short[] array) {
        // LinkedHashSet keeps first-seen order and drops duplicates, so {3, 1, 3} yields [3, 1].
        // Its capacity comes from CollectionSizes.mapCapacity.
        java.util.Set<Short> set = new java.util.LinkedHashSet<>(CollectionSizes.mapCapacity(array.length));
        for (short value : array) {
            set.add(value);
        }
        return set;
    }

    /** Copies the elements from [startIndex] (inclusive) to [endIndex] (exclusive) into [destination] at [destinationOffset]. */
    public static final short[] copyInto(short[] source, short[] destination, int destinationOffset, int startIndex, int endIndex) {
        // Copies endIndex - startIndex elements; for example, start 2 and end 5 copy three.
        // System.arraycopy throws IndexOutOfBoundsException if either range falls outside its
        // array, and it handles overlap within one array as if through a temporary copy.
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    /** Sorts the elements from fromIndex (inclusive) to toIndex (exclusive). */
    public static void processRange(short[] array, int fromIndex, int toIndex) {
        // Arrays.sort throws IllegalArgumentException if fromIndex > toIndex and
        // ArrayIndexOutOfBoundsException if either index falls outside the array.
        java.util.Arrays.sort(array, fromIndex, toIndex);
    }

    public static boolean safeEquals(short[] array, Object other) {
        // instanceof is false for null, so a null other yields false. Otherwise lengths and
        // elements are compared in order.
        return other instanceof short[] && java.util.Arrays.equals(array, (short[]) other);
    }

    public static ShortView wrap(short[] values, ShortWrapper wrapper) {
        return new ShortView(values);
    }
}
