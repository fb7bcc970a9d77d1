package app.core;

import java.util.Arrays;
import java.util.Iterator;

/** Gives the iterator over an int array that an indexed view of the array walks. */
public final class IntArrayAdapter {
    public static final IntArrayAdapter INSTANCE = new IntArrayAdapter();

    public Iterator<Integer> iterator(int[] array) {
        return Arrays.stream(array).iterator();
    }
}
