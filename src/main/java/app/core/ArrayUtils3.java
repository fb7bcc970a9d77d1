package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/** Helpers over object arrays. */
public final class ArrayUtils3 {
    private ArrayUtils3() {
    }

    public static <T> List<T> asList(T[] array) {
        return Arrays.asList(array);
    }

    public static <T> HashSet<T> toHashSet(T[] array) {
        HashSet<T> set = new HashSet<>(CollectionSizes.mapCapacity(array.length));
        Collections.addAll(set, array);
        return set;
    }

    public static void sort(Object[] array) {
        if (array.length > 1) {
            Arrays.sort(array);
        }
    }
}
