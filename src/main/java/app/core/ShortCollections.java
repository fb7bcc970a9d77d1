package app.core;

import java.util.LinkedHashSet;
import java.util.Set;

/** Collections of short arrays. */
public final class ShortCollections {
    private ShortCollections() {
    }

    public static Set<Short> toMutableSet(short[] array) {
        Set<Short> set = new LinkedHashSet<>(CollectionSizes.mapCapacity(array.length));
        for (short s : array) {
            set.add(s);
        }
        return set;
    }
}
