package app.core;

import java.util.Collection;

/** Adds the values of an int array to a collection. */
public final class IntArrayCollections {
    private IntArrayCollections() {
    }

    public static <C extends Collection<? super Integer>> C addInts(int[] values, C destination) {
        for (int value : values) {
            destination.add(value);
        }
        return destination;
    }
}
