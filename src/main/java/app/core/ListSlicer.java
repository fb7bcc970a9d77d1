package app.core;

import java.util.ArrayList;
import java.util.List;

/** Slices of long arrays. */
public final class ListSlicer {
    private ListSlicer() {
    }

    /** All but the first [n] values. */
    public static List<Long> slice(long[] array, int n) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        }
        List<Long> list = new ArrayList<>(Math.max(array.length - n, 0));
        for (int i = n; i < array.length; i++) {
            list.add(array[i]);
        }
        return list;
    }
}
