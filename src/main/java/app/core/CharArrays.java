package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/** Helpers over char arrays. */
public final class CharArrays {
    private CharArrays() {
    }

    public static int lastIndex(char[] array) {
        return array.length - 1;
    }

    public static boolean contains(char[] array, char element) {
        for (char c : array) {
            if (c == element) {
                return true;
            }
        }
        return false;
    }

    public static Character[] toBoxed(char[] array) {
        Character[] result = new Character[array.length];
        for (int i = 0; i < array.length; i++) {
            result[i] = array[i];
        }
        return result;
    }

    public static List<Character> toMutableList(char[] array) {
        List<Character> list = new ArrayList<>(array.length);
        for (char c : array) {
            list.add(c);
        }
        return list;
    }

    public static List<Character> sortedWith(char[] array, Comparator<? super Character> comparator) {
        Character[] boxed = toBoxed(array);
        Arrays.sort(boxed, comparator);
        return Arrays.asList(boxed);
    }

    /** All but the first [n] chars. */
    public static List<Character> drop(char[] array, int n) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        }
        List<Character> list = new ArrayList<>(Math.max(array.length - n, 0));
        for (int i = n; i < array.length; i++) {
            list.add(array[i]);
        }
        return list;
    }

    /** The last [n] chars. */
    public static List<Character> takeLast(char[] array, int n) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        }
        return drop(array, Math.max(array.length - n, 0));
    }

    /** Sorts the chars from [fromIndex] (inclusive) to [toIndex] (exclusive). */
    public static void normalizeRange(char[] array, int fromIndex, int toIndex) {
        Arrays.sort(array, fromIndex, toIndex);
    }
}
