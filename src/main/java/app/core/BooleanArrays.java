package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Helpers over boolean arrays. */
public final class BooleanArrays {
    private BooleanArrays() {
    }

    public static int lastIndex(boolean[] array) {
        return array.length - 1;
    }

    public static <C extends Collection<? super Boolean>> C toCollection(boolean[] array, C destination) {
        for (boolean b : array) {
            destination.add(b);
        }
        return destination;
    }

    public static List<Boolean> toMutableList(boolean[] array) {
        return toCollection(array, new ArrayList<Boolean>(array.length));
    }

    public static List<Boolean> toList(boolean[] array) {
        switch (array.length) {
            case 0:
                return Collections.emptyList();
            case 1:
                return Collections.singletonList(array[0]);
            default:
                return toMutableList(array);
        }
    }

    public static Set<Boolean> toMutableSet(boolean[] array) {
        return toCollection(array, new LinkedHashSet<Boolean>(CollectionSizes.mapCapacity(array.length)));
    }

    public static Set<Boolean> toSet(boolean[] array) {
        switch (array.length) {
            case 0:
                return Collections.emptySet();
            case 1:
                return Collections.singleton(array[0]);
            default:
                return toMutableSet(array);
        }
    }

    /** All but the first [n] values. */
    public static List<Boolean> dropFirst(boolean[] array, int n) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        }
        List<Boolean> list = new ArrayList<>(Math.max(array.length - n, 0));
        for (int i = n; i < array.length; i++) {
            list.add(array[i]);
        }
        return list;
    }
}
