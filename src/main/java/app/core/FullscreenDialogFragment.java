package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

// An iterator over the values of an int array (the name is the one the obfuscated code gives it).
public class FullscreenDialogFragment implements Iterator<Integer> {
    public final int[] array;
    public int index;

    public FullscreenDialogFragment(int[] array) {
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public Integer next() {
        if (index >= array.length) {
            throw new NoSuchElementException(String.valueOf(index));
        }
        return array[index++];
    }
}
