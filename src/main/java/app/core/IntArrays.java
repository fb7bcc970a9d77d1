package app.core;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.List;
import java.util.RandomAccess;

/** Helpers over int arrays; lengthOf answers the last index like lastIndex. */
public final class IntArrays {
    private IntArrays() {
    }

    public static int get(int[] array, int index) {
        return array[index];
    }

    public static int elementAt(int[] array, int index) {
        return array[index];
    }

    public static boolean isEmpty(int[] array) {
        return array.length == 0;
    }

    public static int lastIndex(int[] array) {
        return array.length - 1;
    }

    public static int lengthOf(int[] array) {
        return array.length - 1;
    }

    public static int[] copyOfRange(int[] array, int fromIndex, int toIndex) {
        if (toIndex > array.length) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + array.length + ").");
        }
        return Arrays.copyOfRange(array, fromIndex, toIndex);
    }

    public static int sum(int[] array) {
        int sum = 0;
        for (int value : array) {
            sum += value;
        }
        return sum;
    }

    /** The last [n] elements as a list. */
    public static List<Integer> lastNInts(int[] array, int n) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        }
        int count = Math.min(n, array.length);
        List<Integer> list = new java.util.ArrayList<>(count);
        for (int i = array.length - count; i < array.length; i++) {
            list.add(array[i]);
        }
        return list;
    }

    /** A list view of the array. */
    public static List<Integer> wrap(final int[] array) {
        class IntList extends AbstractList<Integer> implements RandomAccess {
            @Override
            public Integer get(int index) {
                return array[index];
            }

            @Override
            public int size() {
                return array.length;
            }
        }
        return new IntList();
    }
}
