package app.core;

import java.util.Collection;

/** Arrays of collections, and the last index of arrays. */
public final class CollectionArrays {
    private CollectionArrays() {
    }

    public static Object[] toArray(Collection<?> collection) {
        return collection.toArray();
    }

    public static int lastIndex(float[] array) {
        return array.length - 1;
    }

    public static int lastIndex(Object[] array) {
        return array.length - 1;
    }
}
